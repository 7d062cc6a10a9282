// Stand-in for DSLV's DragSortController, written from the app's callers: a long press on a row starts its drag and, once removal is enabled, a sideways fling throws the row out; no drag handles, no click-to-remove.
package com.mobeta.android.dslv;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.FlingDragListener;

public class DragSortController extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	// isFlingRemoving(): the row being dragged may still be flung out; cleared after each fling.
	private boolean flingRemoving = false;
	// isRemoveEnabled()
	private boolean removeEnabled = false;
	// getListView()
	private DragSortListView listView;
	// getFlingSpeed(): pixels per second a sideways fling must pass.
	private float flingSpeed = 500f;
	// getOffsetX(): sideways travel of the finger since the row was picked up.
	private int offsetX = 0;
	private int downX = 0;
	private final GestureDetector detector;
	private final GestureDetector flingDetector;

	public DragSortController(DragSortListView listView) {
		this.listView = listView;
		detector = new GestureDetector(listView.getContext(), this);
		flingDetector = new GestureDetector(listView.getContext(), new FlingDragListener(this));
		flingDetector.setIsLongpressEnabled(false);
	}

	public static boolean isFlingRemoving(DragSortController controller) {
		return controller.flingRemoving;
	}

	public static void setFlingRemoving(DragSortController controller, boolean flingRemoving) {
		controller.flingRemoving = flingRemoving;
	}

	public static boolean isRemoveEnabled(DragSortController controller) {
		return controller.removeEnabled;
	}

	public static DragSortListView getListView(DragSortController controller) {
		return controller.listView;
	}

	public static float getFlingSpeed(DragSortController controller) {
		return controller.flingSpeed;
	}

	public static int getOffsetX(DragSortController controller) {
		return controller.offsetX;
	}

	void setRemoveEnabled(boolean enabled) {
		removeEnabled = enabled;
	}

	/** The list passes every touch event here before handling it. */
	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		detector.onTouchEvent(ev);
		flingDetector.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			offsetX = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			offsetX = (int) ev.getX() - downX;
			break;
		}
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		int position = listView.pointToPosition((int) e.getX(), (int) e.getY());
		if (position == AdapterView.INVALID_POSITION) {
			return;
		}
		View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
		if (listView.startDrag(position, (int) e.getY() - row.getTop())) {
			downX = (int) e.getX();
			offsetX = 0;
			flingRemoving = removeEnabled;
		}
	}
}
