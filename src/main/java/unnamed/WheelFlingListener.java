/*
 * Turns gestures on a wheel into scroller motion. Scroll gestures are claimed and nothing else is
 * done. A fling starts a vertical fling on the WheelScroller's scroller and marks MESSAGE_SCROLL
 * as the next message.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kankan.wheel.widget.WheelScroller;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
	
	private WheelScroller scroller;
	
	public WheelFlingListener(WheelScroller scroller) {
        super();
        this.scroller = scroller;
    }
	
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    	// Resetting the last Y to 0 makes the fling start at 0, so each later delta is measured
    	// from the fling's starting point.
    	WheelScroller.setLastScrollY(scroller, 0);
    	// The velocity is negated, so a positive velocityY moves Y below 0, and a delta computed
    	// as last Y minus current Y comes out positive.
    	WheelScroller.getScroller(scroller).fling(0, WheelScroller.getLastScrollY(scroller), 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
    	WheelScroller.setNextMessage(scroller, WheelScroller.MESSAGE_SCROLL);
        return true;
    }
}
