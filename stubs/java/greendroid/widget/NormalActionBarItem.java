// Stand-in for GreenDroid's NormalActionBarItem, written from the app's callers: an ImageButton showing the item's drawable.
package greendroid.widget;

import android.view.View;
import android.widget.ImageButton;

public class NormalActionBarItem extends ActionBarItem {

    @Override
    protected View createItemView() {
        return new ImageButton(mContext);
    }

    @Override
    protected void prepareItemView() {
        ((ImageButton) getItemView()).setImageDrawable(mDrawable);
    }
}
