// Stand-in for GreenDroid's QuickActionBar, written from the app's callers: a popup row of quick actions clicked through unnamed.QuickActionBarClickListener; no scrolling, no arrow.
package greendroid.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.QuickActionBarClickListener;

public class QuickActionBar extends QuickActionWidget {

    private final LinearLayout mQuickActionItems;

    public QuickActionBar(Context context) {
        super(context);
        mQuickActionItems = new LinearLayout(context);
        mQuickActionItems.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(mQuickActionItems);
    }

    /**
     * The actions the bar shows, in order.
     */
    public static List<QuickAction> getQuickActions(QuickActionBar bar) {
        return bar.mQuickActions;
    }

    /**
     * One TextView per action, its title under its drawable.
     */
    @Override
    protected void populateQuickActions(List<QuickAction> quickActions) {
        mQuickActionItems.removeAllViews();
        QuickActionBarClickListener clickListener = new QuickActionBarClickListener(this);
        for (QuickAction action : quickActions) {
            TextView view = new TextView(getContext());
            view.setText(action.mTitle);
            view.setCompoundDrawablesWithIntrinsicBounds(null, action.mDrawable, null, null);
            view.setOnClickListener(clickListener);
            action.mView = new WeakReference<View>(view);
            mQuickActionItems.addView(view);
        }
    }
}
