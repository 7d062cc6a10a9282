// Stand-in for DSLV's DragSortItemViewCheckable, written from the app's callers: a row container that passes the checked state to its Checkable row view.
package com.mobeta.android.dslv;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

public class DragSortItemViewCheckable extends DragSortItemView implements Checkable {

	public DragSortItemViewCheckable(Context context) {
		super(context);
	}

	private Checkable child() {
		View child = getChildAt(0);
		return child instanceof Checkable ? (Checkable) child : null;
	}

	@Override
	public boolean isChecked() {
		Checkable child = child();
		return child != null && child.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		Checkable child = child();
		if (child != null) {
			child.setChecked(checked);
		}
	}

	@Override
	public void toggle() {
		Checkable child = child();
		if (child != null) {
			child.toggle();
		}
	}
}
