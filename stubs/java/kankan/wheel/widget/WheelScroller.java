// Stand-in for android-wheel's WheelScroller, written from the app's callers: turns drags and flings into onScroll distances, then justifies; no cyclic wheels.
package kankan.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import unnamed.WheelFlingListener;
import unnamed.WheelScrollHandler;

public class WheelScroller {

	/** What the wheel is told while it scrolls; a positive distance moves the rows down. */
	public interface ScrollingListener {
		/**
		 * The stub's listener has no onStarted, unlike android-wheel's ScrollingListener, whose
		 * onStarted is called when a drag or scroll begins.
		 */
		void onScroll(int distance);

		void onFinished();

		/** Called when the scroll ends between rows: the wheel may scroll() to the nearest one. */
		void onJustify();
	}

	// Handler messages: 0 scrolls (then justifies), 1 justifies (then finishes).
	public static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_JUSTIFY = 1;

	private ScrollingListener listener;
	private Scroller scroller;
	private int lastScrollY;
	private Handler handler;
	// The handler's repeated steps come through this one and run a display frame (16 ms) apart.
	private final Handler frameHandler = new Handler() {
		@Override
		public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
			return handler.sendMessageAtTime(Message.obtain(handler, msg.what), uptimeMillis + 16);
		}
	};
	private GestureDetector gestureDetector;
	private float lastTouchedY;

	public WheelScroller(Context context, ScrollingListener listener) {
		this.listener = listener;
		scroller = new Scroller(context, new DecelerateInterpolator());
		handler = new WheelScrollHandler(this);
		gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
		gestureDetector.setIsLongpressEnabled(false);
	}

	public static Scroller getScroller(WheelScroller wheelScroller) {
		return wheelScroller.scroller;
	}

	public static void setLastScrollY(WheelScroller wheelScroller, int lastScrollY) {
		wheelScroller.lastScrollY = lastScrollY;
	}

	public static int getLastScrollY(WheelScroller wheelScroller) {
		return wheelScroller.lastScrollY;
	}

	/** Replaces any pending message by one of this what, which the handler repeats while the scroller runs. */
	public static void setNextMessage(WheelScroller wheelScroller, int what) {
		wheelScroller.handler.removeMessages(MESSAGE_SCROLL);
		wheelScroller.handler.removeMessages(MESSAGE_JUSTIFY);
		wheelScroller.handler.sendEmptyMessage(what);
	}

	public static ScrollingListener getListener(WheelScroller wheelScroller) {
		return wheelScroller.listener;
	}

	public static Handler getFrameHandler(WheelScroller wheelScroller) {
		return wheelScroller.frameHandler;
	}

	/** Justifies: the wheel may start a last scroll to the nearest row; its end finishes the scrolling. */
	public static void justify(WheelScroller wheelScroller) {
		wheelScroller.listener.onJustify();
		setNextMessage(wheelScroller, MESSAGE_JUSTIFY);
	}

	/** Finishes the scrolling (the handler calls it once, at the end of the justifying scroll). */
	public void finishScrolling() {
		listener.onFinished();
	}

	/** Scrolls by distance pixels in time ms (onScroll receives -distance in all). */
	public void scroll(int distance, int time) {
		// A time of 0 gives a zero-length scroll here, unlike android-wheel, which uses its
		// default duration when time is 0.
		scroller.forceFinished(true);
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, time);
		setNextMessage(this, MESSAGE_SCROLL);
	}

	public void stopScrolling() {
		scroller.forceFinished(true);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchedY = event.getY();
			scroller.forceFinished(true);
			handler.removeMessages(MESSAGE_SCROLL);
			handler.removeMessages(MESSAGE_JUSTIFY);
			break;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getY() - lastTouchedY);
			if (distance != 0) {
				listener.onScroll(distance);
				lastTouchedY = event.getY();
			}
			break;
		}
		// A fling starts the scroller; a release without one justifies at once.
		if (!gestureDetector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP && scroller.isFinished()) {
			justify(this);
		}
		return true;
	}
}
