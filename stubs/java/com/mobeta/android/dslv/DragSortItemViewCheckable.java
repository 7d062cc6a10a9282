// Stand-in for DSLV's DragSortItemViewCheckable, written from the app's callers: a row container that passes the checked state to its Checkable row view.
package com.mobeta.android.dslv;

import android.content.Context;
import android.widget.Checkable;

public class DragSortItemViewCheckable extends DragSortItemView implements Checkable {

	public DragSortItemViewCheckable(Context context) {
		super(context);
	}

	/** The row view, which the wrapper adapter puts in this container only when it is Checkable. */
	private Checkable child() {
		return (Checkable) getChildAt(0);
	}

	@Override
	public boolean isChecked() {
		return child().isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		child().setChecked(checked);
	}

	@Override
	public void toggle() {
		child().toggle();
	}
}
