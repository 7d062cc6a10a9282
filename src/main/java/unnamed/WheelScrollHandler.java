/*
 * Advances a WheelScroller one frame per message. It computes the scroller's position, reports the
 * change since the last frame to the scroll listener, and posts the same message again until the
 * scroller finishes. When a MESSAGE_SCROLL run finishes, justify is called; when any other message
 * finishes, scrolling ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kankan.wheel.widget.WheelScroller;

public final class WheelScrollHandler extends Handler {
	
	private WheelScroller scroller;
	
	public WheelScrollHandler(WheelScroller scroller) {
        super();
        this.scroller = scroller;
    }
	
    @Override
    public final void handleMessage(Message msg) {
    	WheelScroller.getScroller(scroller).computeScrollOffset();
        int currY = WheelScroller.getScroller(scroller).getCurrY();
        // The delta is last Y minus current Y, so last 100 and current 70 reports onScroll(30). A
        // zero delta is not reported.
        int delta = WheelScroller.getLastScrollY(scroller) - currY;
        WheelScroller.setLastScrollY(scroller, currY);
        if (delta != 0) {
            WheelScroller.getListener(scroller).onScroll(delta);
        }
        // Once the current Y reaches the final Y, the scroller is forced to finish, so the
        // isFinished check below stops posting further messages.
        if (Math.abs(currY - WheelScroller.getScroller(scroller).getFinalY()) <= 0) {
            currY = WheelScroller.getScroller(scroller).getFinalY();
            WheelScroller.getScroller(scroller).forceFinished(true);
        }
        // Reposts the same what until finished. Then MESSAGE_SCROLL and any other what lead to
        // different calls.
        if (!WheelScroller.getScroller(scroller).isFinished()) {
        	WheelScroller.getFrameHandler(scroller).sendEmptyMessage(msg.what);
        } else if (msg.what == WheelScroller.MESSAGE_SCROLL) {
        	WheelScroller.justify(scroller);
        } else {
        	scroller.finishScrolling();
        }
    }
}
