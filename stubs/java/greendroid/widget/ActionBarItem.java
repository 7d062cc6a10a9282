// Stand-in for GreenDroid's ActionBarItem, written from the app's callers: an id, a drawable and a view made by the subclass; nothing else.
package greendroid.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ActionBarItem {

    protected Context mContext;
    protected Drawable mDrawable;
    int mItemId;
    private View mItemView;

    public ActionBarItem setDrawable(Drawable drawable) {
        mDrawable = drawable;
        return this;
    }

    /**
     * The id given to addActionBarItem.
     */
    public int getItemId() {
        return mItemId;
    }

    public View getItemView() {
        if (mItemView == null) {
            mItemView = createItemView();
        }
        return mItemView;
    }

    /**
     * Makes the view showing the item's drawable (set before the item is added).
     */
    protected abstract View createItemView();
}
