// Stand-in for GreenDroid's ItemAdapter, written from the app's callers: rows made by each Item over the caller's own list; no XML item arrays.
package greendroid.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import greendroid.widget.item.Item;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Item> mItems;

    /**
     * Keeps the given list itself, so changes to it show after notifyDataSetChanged.
     */
    public ItemAdapter(Context context, List<Item> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row is a fresh view from its item's newView, so items of any kind can share the list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView, so rows are never reused; GreenDroid's ItemAdapter refills a
        // recycled row of the same type.
        return mItems.get(position).newView(mContext, parent);
    }
}
