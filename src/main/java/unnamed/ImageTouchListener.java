package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_single;

/**
 * Pans the single-camera image with a one-finger drag, keeping each translation between -maxTrans
 * and 0. A release close to the press point counts as a click.
 */
public final class ImageTouchListener implements View.OnTouchListener {
	private iVideoView_Mjpeg_single singleView;
	public ImageTouchListener(iVideoView_Mjpeg_single singleView){
		this.singleView = singleView;
	}
	
@Override
public final boolean onTouch(View v, MotionEvent event) {
	//we first pass the event to the gesture detector. 

	this.singleView.scaleDetector.onTouchEvent(event);

	//get the current values of the Matrix (the actual traslations applied to the image))
	//android.graphics.Matrix is a 3x3 matrix, for 2D transforms like scale, pan, skew.
	//It is represented by a float[9], and the translations is components 2 and 5

	this.singleView.matrix.getValues(this.singleView.matrixValues);

	//you should work here with (matrixValues[2],matrixValues[5]), and not (startPoint.x,startPoint.y)
	// for matters like computing the maximum translation allowed
	// so I created another pair of x,y values (currentX,currentY) to store the translation values

	float currentX=this.singleView.matrixValues[2];
	float currentY=this.singleView.matrixValues[5];

	// but now we have that event what_ever_it_was with startPoint.(x,y), so we must use again another pair of x,y values (eventX,eventY)

	PointF eventPoint = new PointF(event.getX(),event.getY()); //supposing only 1 finger is the usual case
	// now we handle each gesture according to his type

	boolean changeScroll = false;
	// masked, so that a second finger's ACTION_POINTER_UP matches whatever its pointer index
	switch (event.getAction() & MotionEvent.ACTION_MASK) {
	//MotionEvent.ACTION_DOWN is when we press a finger or stylus to the screen. 
	case MotionEvent.ACTION_DOWN:
		//we store the position where it happened
		this.singleView.startPoint.set(event.getX(),event.getY());
		// lastPoint keeps the press position for the whole gesture, while startPoint follows each
		// MOVE. The tap test on UP therefore measures total movement since the press.
		this.singleView.lastPoint.set(this.singleView.startPoint);
		//and set the mode to D(rag)
		this.singleView.touchMode = 1;
		changeScroll = true;
		break;
		
	//MotionEvent.ACTION_UP is when we take the finger away
	// if we took the finger in the same place where we pressed the button, then it is a click/tap
	case MotionEvent.ACTION_UP: 
		this.singleView.touchMode = 0;
		int xDiff = (int) Math.abs(eventPoint.x -this.singleView.lastPoint.x);
		int yDiff = (int) Math.abs(eventPoint.y -this.singleView.lastPoint.y);
		// Offsets are truncated to int before the test, so a release 2.9 px away in both
		// directions still counts as a click.
		if (xDiff < 3 && yDiff < 3){
			this.singleView.performClick();
		}
		break;
	// Lifting a second finger also ends the drag.
	case MotionEvent.ACTION_POINTER_UP: this.singleView.touchMode = 0; break;
	
	//MotionEvent.ACTION_MOVE is when we move the finger or stylus on the screen
	//we start pressed. (see MotionEvent.ACTION_DOWN)
	case MotionEvent.ACTION_MOVE:
		if (this.singleView.touchMode == 1){
			//depending on where we pressed we get different handling
			float deltaX = eventPoint.x - this.singleView.startPoint.x;
			float deltaY = eventPoint.y - this.singleView.startPoint.y;
			changeScroll = true;
			// The width check comes first. If the image fits the view in both directions, only the
			// vertical clamp applies.
			float scaledImageWidth = Math.round(this.singleView.scaledWidth * this.singleView.currentScale);
			float scaledImageHeight = Math.round(this.singleView.scaledHeight * this.singleView.currentScale);
			//check if we are in the new image bounds
			if (scaledImageWidth<this.singleView.viewWidth){ //in case the image can fit totally in the view 
			      deltaX = 0;
			      if (currentY+deltaY>0) deltaY = -currentY;
			      else if (currentY+deltaY<-this.singleView.maxTransY) deltaY = -(this.singleView.maxTransY+currentY);
			} else if (scaledImageHeight<this.singleView.viewHeight) { //in case the image can fit totally in the view 
				// The X translation must stay within [-maxTransX, 0]. For example, with currentX
				// -50 and deltaX +80 the sum is 30, so deltaX becomes 50 and the image lands at 0.
				if (currentX+deltaX>0) {
					deltaX = -currentX;
					deltaY = 0;
				} else if (currentX+deltaX<-this.singleView.maxTransX){
					deltaX = -(this.singleView.maxTransX+currentX);
					deltaY = 0;
				} else {
					deltaY = 0;
				}
			} else { //the image is bigger in both dimensions
				//we see if we are touching any with of the 4 borders of the image
				if (currentX+deltaX>0) deltaX = -currentX;
				else if (currentX+deltaX<-this.singleView.maxTransX) deltaX = -(this.singleView.maxTransX+currentX);
				if (currentY+deltaY>0) deltaY=-currentY;
				else if (currentY+deltaY<-this.singleView.maxTransY) deltaY=-(this.singleView.maxTransY+currentY);
			}
			// postTranslate adds to the existing translation. Resetting startPoint keeps the next
			// delta relative to this event.
			this.singleView.matrix.postTranslate(deltaX, deltaY);
			//update the startPoint to the latest position
			this.singleView.startPoint.set(eventPoint.x, eventPoint.y);
		}  	
		break;
	}
	//sets the changed matrix as the image display matrix
	this.singleView.setImageMatrix(this.singleView.matrix);
	//informs the ImageView that it needs to be redrawn.
	this.singleView.invalidate();
// Returns true for DOWN and for drag moves. Returning true on DOWN is what keeps the rest of the
// gesture coming to this listener.
return changeScroll;
}
}
