// Stand-in for GreenDroid's NormalActionBarItem, written from the app's callers: an ImageButton showing the item's drawable.
package greendroid.widget;

import android.view.View;
import android.widget.ImageButton;

public class NormalActionBarItem extends ActionBarItem {

    @Override
    protected View createItemView() {
        ImageButton button = new ImageButton(mContext);
        button.setImageDrawable(mDrawable);
        return button;
    }
}
