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
    	WheelScroller.a(scroller).computeScrollOffset();
        int currY = WheelScroller.a(scroller).getCurrY();
        // delta is the previous position minus the current one. For example, 120 then 100 give 20.
        int delta = WheelScroller.b(scroller) - currY;
        WheelScroller.a(scroller, currY);
        if (delta != 0) {
            WheelScroller.c(scroller).onScroll(delta);
        }
        // abs(...) <= 0 holds only when the two values are equal. The scroller is then forced
        // finished.
        if (Math.abs(currY - WheelScroller.a(scroller).getFinalY()) <= 0) {
            currY = WheelScroller.a(scroller).getFinalY();
            WheelScroller.a(scroller).forceFinished(true);
        }
        // Reposts the same what until finished. Then what 0 and any other what lead to different
        // calls.
        if (!WheelScroller.a(scroller).isFinished()) {
        	WheelScroller.d(scroller).sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
        	WheelScroller.e(scroller);
        } else {
        	scroller.a();
        }
    }
}
