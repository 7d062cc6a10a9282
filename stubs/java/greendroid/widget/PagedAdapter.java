// Stand-in for GreenDroid's PagedAdapter, written from the app's callers: the pages of a PagedView, as an adapter (getCount, getItem, getItemId, getView).
package greendroid.widget;

import android.widget.BaseAdapter;

public abstract class PagedAdapter extends BaseAdapter {
}
