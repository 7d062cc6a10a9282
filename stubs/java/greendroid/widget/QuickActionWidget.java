// Stand-in for GreenDroid's QuickActionWidget, written from the app's callers: a PopupWindow listing quick actions under an anchor view; no arrows, no animations.
package greendroid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickActionWidget extends PopupWindow {

    /**
     * Told the position of the clicked action.
     */
    public interface OnQuickActionClickListener {
        void onQuickActionClicked(QuickActionWidget widget, int position);
    }

    private final Context mContext;
    final List<QuickAction> mQuickActions = new ArrayList<QuickAction>();
    private OnQuickActionClickListener mOnQuickActionClickListener;

    public QuickActionWidget(Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public Context getContext() {
        return mContext;
    }

    public void addQuickAction(QuickAction action) {
        mQuickActions.add(action);
    }

    /**
     * Builds the action views and shows the popup below anchor.
     */
    public void show(View anchor) {
        populateQuickActions(mQuickActions);
        showAsDropDown(anchor);
    }

    /**
     * Makes one view per action, in list order.
     */
    protected abstract void populateQuickActions(List<QuickAction> quickActions);

    /**
     * A click on an action always closes the popup.
     */
    public boolean getDismissOnClick() {
        // Fixed true in this stub, unlike GreenDroid's QuickActionWidget, where setDismissOnClick
        // can turn the dismissal off.
        return true;
    }

    public OnQuickActionClickListener getOnQuickActionClickListener() {
        return mOnQuickActionClickListener;
    }

    public void setOnQuickActionClickListener(OnQuickActionClickListener listener) {
        mOnQuickActionClickListener = listener;
    }
}
