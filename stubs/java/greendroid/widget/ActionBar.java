// Stand-in for GreenDroid's ActionBar, written from the app's callers: a horizontal bar of home button, title and item buttons built in code; no types, no styles.
package greendroid.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.app.GDApplication;

import java.util.ArrayList;
import java.util.List;

public class ActionBar extends LinearLayout {

    /**
     * Told which item (its position in the bar) was clicked.
     */
    public interface OnActionBarListener {
        void onActionBarItemClicked(int position);
    }

    private final TextView mTitleView;
    private final List<ActionBarItem> mItems = new ArrayList<ActionBarItem>();
    private OnActionBarListener mOnActionBarListener;

    /**
     * The home button is shown unless the context is the application's home activity.
     */
    public ActionBar(final Context context) {
        super(context);
        setOrientation(HORIZONTAL);

        final Class<?> home = ((GDApplication) context.getApplicationContext()).getHomeActivityClass();
        if (!home.equals(context.getClass())) {
            ImageButton homeButton = new ImageButton(context);
            homeButton.setImageResource(android.R.drawable.ic_menu_revert);
            homeButton.setContentDescription("Home");
            homeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, home);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            addView(homeButton);
        }

        mTitleView = new TextView(context);
        mTitleView.setSingleLine();
        addView(mTitleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setOnActionBarListener(OnActionBarListener listener) {
        mOnActionBarListener = listener;
    }

    /**
     * Makes an item of the given class bound to this bar; it shows once added with addItem.
     */
    public ActionBarItem newActionBarItem(Class<? extends ActionBarItem> klass) {
        try {
            ActionBarItem item = klass.newInstance();
            item.mContext = getContext();
            return item;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create an ActionBarItem of " + klass, e);
        }
    }

    /**
     * Adds the item's view at the end of the bar; a click reports the item's position.
     */
    public ActionBarItem addItem(ActionBarItem item, int itemId) {
        item.mItemId = itemId;
        final int position = mItems.size();
        mItems.add(item);
        View itemView = item.getItemView();
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActionBarListener != null) {
                    mOnActionBarListener.onActionBarItemClicked(position);
                }
            }
        });
        addView(itemView);
        return item;
    }

    public ActionBarItem getItem(int position) {
        return mItems.get(position);
    }
}
