/*
 * Handles pinch gestures for an MJPEG video view by writing straight into that view's fields. It
 * bounds the zoom, updates the view's transformation matrix and the scroll limits maxTransX and
 * maxTransY, and keeps the image edges inside the view while zooming out. Scaling pivots on the
 * view centre when the scaled image fits inside the view in width or height, and on the pinch
 * focus otherwise.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;
import android.view.ScaleGestureDetector;

import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_single;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	private iVideoView_Mjpeg_single videoView;
    
    private PinchZoomListener(iVideoView_Mjpeg_single mjpegView) {
    	videoView = mjpegView;
	}

    public PinchZoomListener(iVideoView_Mjpeg_single mjpegView, byte ignored) {
        this(mjpegView);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
        // Switch the view into zoom mode
        videoView.touchMode = 2;
        // Returning true lets the detector go on to deliver onScale events for this gesture.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        Log.v(iVideoView_Mjpeg_single.getLogTag(), "ScaleListener:onScale");

        float scaleFactor = detector.getScaleFactor();
        // Each event's factor is held to 0.95–1.05, so a fast pinch step of 1.2 is applied as
        // 1.05.
        scaleFactor = Math.max(0.95f, scaleFactor);
        scaleFactor = Math.min(scaleFactor, 1.05f);
        float lastScale = videoView.currentScale;
        videoView.currentScale *= scaleFactor;
        // When the total scale crosses a limit, the factor is recomputed as the exact step to that
        // limit. With lastScale 2.9, maxScale 3 and a factor of 1.05, currentScale becomes 3 and
        // the matrix scales by 3/2.9, about 1.034.
        if (videoView.currentScale > videoView.maxScale)
        {
            videoView.currentScale = videoView.maxScale;
            scaleFactor = videoView.maxScale / lastScale;
        }
        else if (videoView.currentScale < videoView.minScale)
        {
            videoView.currentScale = videoView.minScale;
            scaleFactor = videoView.minScale / lastScale;
        }

        // Calculate max scrolling area (if image is bigger than view)
        videoView.maxTransX = videoView.viewWidth * videoView.currentScale - videoView.viewWidth - (videoView.translateX * 2) * videoView.currentScale;
        // Example: viewWidth 100, currentScale 2 and translateX 10 give maxTransX 200 - 100 - 40 =
        // 60, so the corrections below keep the x translation between -60 and 0.
        videoView.maxTransY = videoView.viewHeight * videoView.currentScale - videoView.viewHeight - (videoView.translateY * 2) * videoView.currentScale;
        
        if ((videoView.scaledWidth * videoView.currentScale <= videoView.viewWidth) || (videoView.scaledHeight * videoView.currentScale <= videoView.viewHeight))
        {
            // Here the pivot is the view centre, whatever the pinch focus is.
            videoView.matrix.postScale(scaleFactor, scaleFactor, videoView.viewWidth / 2f, videoView.viewHeight / 2f);
            if (scaleFactor < 1)
            {
            	videoView.matrix.getValues(videoView.matrixValues);
                float transX = videoView.matrixValues[Matrix.MTRANS_X];
                float transY = videoView.matrixValues[Matrix.MTRANS_Y];
                if (scaleFactor < 1)
                {
                    // The width is rounded before comparing, so a scaled width of 99.6 against a
                    // view 100 wide counts as filling it and the horizontal branch runs.
                    if (Math.round(videoView.scaledWidth * videoView.currentScale) < videoView.viewWidth)
                    {
                        // Scaled image is narrower than the view: only correct the vertical translation
                        if (transY < -videoView.maxTransY)
                        {
                        	videoView.matrix.postTranslate(0, -(transY + videoView.maxTransY));
                        }
                        else if (transY > 0)
                        {
                        	videoView.matrix.postTranslate(0, -transY);
                        }
                    }
                    else
                    {
                        // Scaled image is at least as wide as the view: only correct the horizontal translation
                        if (transX < -videoView.maxTransX)
                        {
                        	videoView.matrix.postTranslate(-(transX + videoView.maxTransX), 0);
                        }
                        else if (transX > 0)
                        {
                        	videoView.matrix.postTranslate(-transX, 0);
                        }
                    }
                }
            }
            return true;
        }
        else
        {
            videoView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // The translation is read back after scaling about the focus, so the clamps below act
            // on the post-scale position.
            videoView.matrix.getValues(videoView.matrixValues);

            float transX = videoView.matrixValues[Matrix.MTRANS_X];
            float transY = videoView.matrixValues[Matrix.MTRANS_Y];
            if (scaleFactor < 1)
            {
                // Image is bigger than viewable area
                if (scaleFactor < 1)
                {
                    // Keep the image edges from being pulled inside the screen edges
                    // while zooming out, so the image cannot be moved off the screen.
                    if (transX < -videoView.maxTransX)
                    {
                    	videoView.matrix.postTranslate(-(transX + videoView.maxTransX), 0);
                    }
                    else if (transX > 0)
                    {
                    	videoView.matrix.postTranslate(-transX, 0);
                    }

                    // The y follows the same logic as the x, except y uses height instead of width
                    if (transY < -videoView.maxTransY)
                    {
                    	videoView.matrix.postTranslate(0, -(transY + videoView.maxTransY));
                    }
                    else if (transY > 0)
                    {
                    	videoView.matrix.postTranslate(0, -transY);
                    }
                }
            }
        }
                    
        // Returning true marks the event handled, so the detector measures the next scale factor
        // from this point instead of accumulating.
        return true;
    }
}
