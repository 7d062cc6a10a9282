// Stand-in for DSLV's DragSortListView, written from the app's callers: a row is picked up (long press or startDrag), follows the finger as a floating copy, scrolls the list near its edges and on release calls the DropListener with (from, to); no shuffle/drop animations, no XML attributes.
package com.mobeta.android.dslv;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.DragSortWrapperAdapter;
import unnamed.ListDataChangeObserver;
import unnamed.ListViewDragScrollProfile;

public class DragSortListView extends ListView {

	/** Drag states that getDragState(list) returns: no drag, or a row being dragged. */
	private static final int IDLE = 0;
	public static final int DRAGGING = 4;

	/** Told where a dragged row was dropped: from and to are adapter positions (headers not counted). */
	public interface DropListener {
		void drop(int from, int to);
	}

	/** Told which row (adapter position) a fling threw out of the list. */
	public interface RemoveListener {
		void remove(int which);
	}

	/** Speed of the scroll while a dragged row is held near an edge: fraction 0..1 of the way into the edge region. */
	public interface DragScrollProfile {
		float getSpeed(float fraction, long time);
	}

	private int dragState = IDLE;
	// Flat positions (headers counted) of the row picked up and of the row it would drop on.
	private int srcPos = -1;
	private int floatPos = -1;
	private int floatY;
	private int touchOffsetY;
	private Bitmap floatBitmap = null;
	private final Paint floatPaint = new Paint();
	private long lastMoveTime;
	private boolean childrenCancelled;
	// Pixels per millisecond at the very edge; the profile scales it.
	private float maxScrollSpeed = 0.5f;
	private DragScrollProfile scrollProfile = new ListViewDragScrollProfile(this);
	private final DataSetObserver inputObserver = new ListDataChangeObserver(this);
	private DragSortController controller;
	private ListAdapter inputAdapter = null;

	public DragSortListView(Context context) {
		super(context);
		init();
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		floatPaint.setAlpha(180);
		controller = new DragSortController(this);
	}

	public static float getMaxScrollSpeed(DragSortListView list) {
		return list.maxScrollSpeed;
	}

	public static int getDragState(DragSortListView list) {
		return list.dragState;
	}

	/**
	 * Shows a row container as the drag needs it: the slot of the row picked up stays empty while
	 * its copy floats. invalidate redraws the list at once.
	 */
	public static void adjustItem(DragSortListView list, int position, View itemView, boolean invalidate) {
		int visibility = (list.dragState == DRAGGING && position == list.srcPos) ? View.INVISIBLE : View.VISIBLE;
		if (itemView.getVisibility() != visibility) {
			itemView.setVisibility(visibility);
			if (invalidate) {
				list.invalidate();
			}
		}
	}

	/** The adapter is shown through a DragSortWrapperAdapter; one that is a DropListener/RemoveListener is told of drops/removals. */
	@Override
	public void setAdapter(ListAdapter adapter) {
		inputAdapter = adapter;
		adapter.registerDataSetObserver(inputObserver);
		super.setAdapter(new DragSortWrapperAdapter(this, adapter));
	}

	/** The adapter given to setAdapter (getAdapter gives its wrapper). */
	public ListAdapter getInputAdapter() {
		return inputAdapter;
	}

	/** With removal enabled, a sideways fling of the dragged row throws it out (RemoveListener). */
	public void setRemoveEnabled(boolean enabled) {
		controller.setRemoveEnabled(enabled);
	}

	/**
	 * Picks up the row at a flat list position (headers counted, as pointToPosition gives);
	 * touchOffsetY is where the finger holds the row, from its top. False if a drag is on or
	 * the position is no adapter row.
	 */
	public boolean startDrag(int position, int touchOffsetY) {
		int adapterPos = position - getHeaderViewsCount();
		if (dragState != IDLE || adapterPos < 0 || adapterPos >= inputAdapter.getCount()) {
			return false;
		}
		dragState = DRAGGING;
		srcPos = position;
		floatPos = position;
		this.touchOffsetY = touchOffsetY;
		childrenCancelled = false;
		lastMoveTime = SystemClock.uptimeMillis();
		View row = getChildAt(position - getFirstVisiblePosition());
		floatBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
		row.draw(new Canvas(floatBitmap));
		floatY = row.getTop();
		showRows();
		return true;
	}

	/** Drops the dragged row where it is (remove false) or throws it out (remove true); the stand-in draws no fling animation, so velocityX is not used. */
	public boolean stopDragWithVelocity(boolean remove, float velocityX) {
		if (dragState != DRAGGING) {
			return false;
		}
		int from = srcPos - getHeaderViewsCount();
		int to = floatPos - getHeaderViewsCount();
		endDrag();
		if (remove) {
			if (inputAdapter instanceof RemoveListener) {
				((RemoveListener) inputAdapter).remove(from);
			}
		} else if (inputAdapter instanceof DropListener && from != to) {
			((DropListener) inputAdapter).drop(from, to);
		}
		return true;
	}

	/** Ends a drag without a drop: the row stays where it was. */
	public void cancelDrag() {
		if (dragState == DRAGGING) {
			endDrag();
		}
	}

	private void endDrag() {
		dragState = IDLE;
		srcPos = -1;
		floatPos = -1;
		floatBitmap = null;
		showRows();
	}

	private void showRows() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof DragSortItemView) {
				adjustItem(this, getFirstVisiblePosition() + i, child, false);
			}
		}
		invalidate();
	}

	/** The finger at y: the floating copy follows, the row under it becomes the drop place, the list scrolls near an edge. */
	private void moveDrag(int y, long time) {
		floatY = y - touchOffsetY;
		int position = pointToPosition(getWidth() / 2, y);
		int first = getHeaderViewsCount();
		int last = first + inputAdapter.getCount() - 1;
		if (position != INVALID_POSITION) {
			floatPos = Math.max(first, Math.min(last, position));
		}
		long elapsed = time - lastMoveTime;
		lastMoveTime = time;
		int region = getHeight() / 3;
		if (region > 0 && elapsed > 0) {
			int direction = 0;
			float fraction = 0f;
			if (y < region) {
				direction = -1;
				fraction = (region - y) / (float) region;
			} else if (y > getHeight() - region) {
				direction = 1;
				fraction = (y - (getHeight() - region)) / (float) region;
			}
			int distance = (int) (scrollProfile.getSpeed(Math.min(fraction, 1f), elapsed) * elapsed);
			if (direction != 0 && distance > 0) {
				scrollListBy(direction * distance);
			}
		}
		invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		controller.onTouch(this, ev);
		if (dragState != DRAGGING) {
			return super.dispatchTouchEvent(ev);
		}
		// The gesture now belongs to the drag: the rows that saw its start are told it is over.
		if (!childrenCancelled) {
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancel);
			cancel.recycle();
			childrenCancelled = true;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			moveDrag((int) ev.getY(), ev.getEventTime());
			break;
		case MotionEvent.ACTION_UP:
			moveDrag((int) ev.getY(), ev.getEventTime());
			stopDragWithVelocity(false, 0f);
			break;
		case MotionEvent.ACTION_CANCEL:
			cancelDrag();
			break;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragState == DRAGGING) {
			canvas.drawBitmap(floatBitmap, 0, floatY, floatPaint);
		}
	}
}
