package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mobeta.android.dslv.DragSortController;

public final class FlingDragListener extends GestureDetector.SimpleOnGestureListener {

	private DragSortController controller;
    
    
    public FlingDragListener(DragSortController controller) {
		this.controller = controller;
    
	}

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                            float velocityY) {
        // Acts only while both isFlingRemoving() and isRemoveEnabled() return true for the
        // controller.
        if (DragSortController.isFlingRemoving(this.controller) && DragSortController.isRemoveEnabled(this.controller)) {
            int w = DragSortController.getListView(this.controller).getWidth();
            // The limit is a fifth of the list width; for example, width 500 gives 100.
            int minPos = w / 5;
            // A fling faster than getFlingSpeed() in either direction stops the drag, unless
            // getOffsetX() is already past minPos on the opposite side.
            if (velocityX > DragSortController.getFlingSpeed(this.controller)) {
                if (DragSortController.getOffsetX(this.controller) > -minPos) {
                	DragSortController.getListView(this.controller).stopDragWithVelocity(true, velocityX);
                }
            } else if (velocityX < -DragSortController.getFlingSpeed(this.controller)) {
                if (DragSortController.getOffsetX(this.controller) < minPos) {
                	DragSortController.getListView(this.controller).stopDragWithVelocity(true, velocityX);
                }
            }
            // The first flag is cleared after every fling handled here, whether or not the drag
            // was stopped.
            DragSortController.setFlingRemoving(controller, false);
        }
        return false;
    }
}
