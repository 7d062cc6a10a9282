// Stand-in for DSLV's SimpleDragSortCursorAdapter, written from the app's callers: a SimpleCursorAdapter whose rows a drop reorders (and a remove hides) without touching the cursor.
package com.mobeta.android.dslv;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

public class SimpleDragSortCursorAdapter extends SimpleCursorAdapter implements DragSortListView.DropListener, DragSortListView.RemoveListener {

	// List position -> cursor position.
	private final ArrayList<Integer> order = new ArrayList<Integer>();

	public SimpleDragSortCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
		super(context, layout, c, from, to, flags);
	}

	/** A new cursor (changeCursor comes here too) is shown in its own order. */
	@Override
	public Cursor swapCursor(Cursor c) {
		order.clear();
		for (int i = 0; i < c.getCount(); i++) {
			order.add(i);
		}
		return super.swapCursor(c);
	}

	@Override
	public void drop(int from, int to) {
		order.add(to, order.remove(from));
		notifyDataSetChanged();
	}

	@Override
	public void remove(int which) {
		order.remove(which);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return super.getCount() == 0 ? 0 : order.size();
	}

	@Override
	public Object getItem(int position) {
		return super.getItem(order.get(position));
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(order.get(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(order.get(position), convertView, parent);
	}
}
