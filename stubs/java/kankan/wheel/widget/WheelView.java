// Stand-in for android-wheel's WheelView, written from the app's callers: draws the adapter's rows around the current one, which drags and flings change and a band marks; no cyclic mode, no shadows or listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kankan.wheel.widget.adapters.WheelViewAdapter;

import unnamed.WheelViewDataObserver;

public class WheelView extends View implements WheelScroller.ScrollingListener {

	private WheelViewAdapter viewAdapter = null;
	private final WheelViewDataObserver dataObserver = new WheelViewDataObserver(this);
	private int currentItem = 0;
	private int visibleItems = 5;
	// How far the rows are drawn below their rest place, in pixels.
	private int scrollingOffset = 0;
	private int itemHeight = 0;
	private WheelScroller scroller;
	// Parent for inflating the rows, and the row views drawn last time, by index.
	private LinearLayout itemsParent;
	private final SparseArray<View> itemViews = new SparseArray<View>();
	private final Paint bandPaint = new Paint();

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		scroller = new WheelScroller(context, this);
		itemsParent = new LinearLayout(context);
		itemsParent.setOrientation(LinearLayout.VERTICAL);
		bandPaint.setColor(0x300000F0);
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		// Here the previous adapter keeps this wheel as its observer and a null adapter throws,
		// unlike android-wheel, which unregisters from the old adapter and accepts null.
		this.viewAdapter = viewAdapter;
		viewAdapter.registerDataSetObserver(dataObserver);
		invalidateWheel(true);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Selects a row without animation. */
	public void setCurrentItem(int index) {
		// Any index is taken here, unlike android-wheel, which ignores an index outside the
		// adapter's rows when the wheel is not cyclic.
		currentItem = index;
		scrollingOffset = 0;
		invalidate();
	}

	/** Redraws the rows; clearCaches also drops the row views kept for reuse and the row height. */
	public void invalidateWheel(boolean clearCaches) {
		if (clearCaches) {
			itemViews.clear();
			itemHeight = 0;
			requestLayout();
		}
		scrollingOffset = 0;
		invalidate();
	}

	/** The adapter's view of a row, measured and laid out at the given width. */
	private View itemView(int index, int width) {
		View view = viewAdapter.getItem(index, itemViews.get(index), itemsParent);
		itemViews.put(index, view);
		int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		if (itemHeight == 0) {
			itemHeight = view.getMeasuredHeight();
		}
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View view = itemView(currentItem, 0);
		setMeasuredDimension(resolveSize(view.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(view.getMeasuredHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = viewAdapter.getItemsCount();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		if (width <= 0) {
			return;
		}
		itemView(currentItem, width);
		if (itemHeight <= 0) {
			return;
		}
		int centerTop = (getHeight() - itemHeight) / 2;
		int half = visibleItems / 2 + 1;
		for (int index = Math.max(0, currentItem - half); index <= Math.min(count - 1, currentItem + half); index++) {
			View view = itemView(index, width);
			canvas.save();
			canvas.translate(getPaddingLeft(), centerTop + (index - currentItem) * itemHeight + scrollingOffset);
			view.draw(canvas);
			canvas.restore();
		}
		canvas.drawRect(0, centerTop, getWidth(), centerTop + itemHeight, bandPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return scroller.onTouchEvent(event);
	}

	/** Moves the rows down by distance pixels; each whole row passed moves the current item, within the adapter's rows. */
	@Override
	public void onScroll(int distance) {
		if (itemHeight <= 0) {
			return;
		}
		scrollingOffset += distance;
		int rows = scrollingOffset / itemHeight;
		int index = currentItem - rows;
		int count = viewAdapter.getItemsCount();
		if (index < 0) {
			rows = currentItem;
			index = 0;
		} else if (index >= count) {
			rows = currentItem - count + 1;
			index = count - 1;
		}
		currentItem = index;
		scrollingOffset -= rows * itemHeight;
		// Past either end the rows stop half a row away.
		int limit = itemHeight / 2;
		if ((currentItem == 0 && scrollingOffset > limit) || (currentItem == count - 1 && scrollingOffset < -limit)) {
			scrollingOffset = scrollingOffset > 0 ? limit : -limit;
			scroller.stopScrolling();
		}
		invalidate();
	}

	@Override
	public void onFinished() {
		scrollingOffset = 0;
		invalidate();
	}

	/** Settles on the nearest row. */
	@Override
	public void onJustify() {
		if (itemHeight <= 0 || scrollingOffset == 0) {
			return;
		}
		int offset = scrollingOffset;
		if (offset > itemHeight / 2 && currentItem > 0) {
			offset -= itemHeight;
		} else if (offset < -itemHeight / 2 && currentItem < viewAdapter.getItemsCount() - 1) {
			offset += itemHeight;
		}
		scroller.scroll(offset, 200);
	}
}
