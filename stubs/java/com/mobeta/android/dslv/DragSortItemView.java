// Stand-in for DSLV's DragSortItemView, written from the app's callers: the container of one row view; no height animation while rows shuffle.
package com.mobeta.android.dslv;

import android.content.Context;
import android.widget.FrameLayout;

public class DragSortItemView extends FrameLayout {

	public DragSortItemView(Context context) {
		super(context);
	}
}
