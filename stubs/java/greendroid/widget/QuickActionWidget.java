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
    private final List<QuickAction> mQuickActions = new ArrayList<QuickAction>();
    private boolean mDirty;
    private boolean mDismissOnClick = true;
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
        mDirty = true;
    }

    /**
     * Builds the action views if actions were added since, and shows the popup below anchor.
     */
    public void show(View anchor) {
        if (mDirty) {
            populateQuickActions(mQuickActions);
            mDirty = false;
        }
        showAsDropDown(anchor);
    }

    /**
     * Makes one view per action, in list order.
     */
    protected abstract void populateQuickActions(List<QuickAction> quickActions);

    public boolean getDismissOnClick() {
        return mDismissOnClick;
    }

    public OnQuickActionClickListener getOnQuickActionClickListener() {
        return mOnQuickActionClickListener;
    }

    public void setOnQuickActionClickListener(OnQuickActionClickListener listener) {
        mOnQuickActionClickListener = listener;
    }
}
