package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mobeta.android.dslv.DragSortController;

public final class FlingDragListener extends GestureDetector.SimpleOnGestureListener {

	private DragSortController controller;
    
    
    public FlingDragListener(DragSortController controller2) {
		this.controller = controller2;
    
	}

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                            float velocityY) {
        // Acts only while both a() and b() return true for the controller.
        if (DragSortController.a(this.controller) && DragSortController.b(this.controller)) {
            int w = DragSortController.c(this.controller).getWidth();
            // The limit is a fifth of the list width; for example, width 500 gives 100.
            int minPos = w / 5;
            // A fling faster than d() in either direction stops the drag, unless e() is already
            // past minPos on the opposite side.
            if (velocityX > DragSortController.d(this.controller)) {
                if (DragSortController.e(this.controller) > -minPos) {
                	DragSortController.c(this.controller).stopDragWithVelocity(true, velocityX);
                }
            } else if (velocityX < -DragSortController.d(this.controller)) {
                if (DragSortController.e(this.controller) < minPos) {
                	DragSortController.c(this.controller).stopDragWithVelocity(true, velocityX);
                }
            }
            // The first flag is cleared after every fling handled here, whether or not the drag
            // was stopped.
            DragSortController.a(controller, false);
        }
        return false;
    }
}
