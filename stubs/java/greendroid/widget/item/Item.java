// Stand-in for GreenDroid's Item, written from the app's callers: a list row that makes its own view; no XML inflation, no tags.
package greendroid.widget.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class Item {

    /**
     * Makes the row view showing this item; ItemAdapter calls it for each row it shows.
     */
    public abstract View newView(Context context, ViewGroup parent);
}
