/*
 * Wraps any ListAdapter for a DragSortListView. Every data and view-type query passes straight to
 * the wrapped adapter, while getView places the wrapped adapter's row inside a DragSortItemView
 * container and lets the list view adjust that container. The constructor registers an observer,
 * built around this wrapper, on the wrapped adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ListAdapter;

import com.mobeta.android.dslv.DragSortItemView;
import com.mobeta.android.dslv.DragSortItemViewCheckable;
import com.mobeta.android.dslv.DragSortListView;

public final class DragSortWrapperAdapter extends BaseAdapter {
    
	private DragSortListView listView;
	private ListAdapter wrappedAdapter;

    public DragSortWrapperAdapter(DragSortListView dragSortListView, ListAdapter adapter) {
        super();
    	listView = dragSortListView;
        wrappedAdapter = adapter;
        wrappedAdapter.registerDataSetObserver(new AdapterDataObserver(this));
    }

    public final ListAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public final long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public final Object getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public final int getCount() {
        return wrappedAdapter.getCount();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(int position) {
        return wrappedAdapter.isEnabled(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public final int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount();
    }

    @Override
    public final boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DragSortItemView v;
        // A recycled view must be a container this method made. Its old child is offered back to
        // the wrapped adapter as the convertView, and the child is swapped only if the adapter
        // returns a different view.
        if (convertView != null) {
            v = (DragSortItemView) convertView;
            View oldChild = v.getChildAt(0);
            
            View newChild = wrappedAdapter.getView(position, oldChild, listView);
            if (newChild != oldChild) {
                if (oldChild != null) {
                    v.removeViewAt(0);
                }
                v.addView(newChild);
            }
        } else {
            View child = wrappedAdapter.getView(position, null, listView);
            // The container class is picked once, from the first child it holds. A recycled
            // container keeps that class even if later children differ.
            if (child instanceof Checkable) {
                v = new DragSortItemViewCheckable(listView.getContext());
            } else {
                v = new DragSortItemView(listView.getContext());
            }
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            v.addView(child);
        }
        
        // The list view counts header rows, so the adapter position is shifted by
        // getHeaderViewsCount(). With two headers, position 0 becomes 2.
        DragSortListView.adjustItem(listView, position + listView.getHeaderViewsCount(), v, true);
        return v;
    }
}
