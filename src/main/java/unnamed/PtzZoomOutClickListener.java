/*
 * Tap handler that, on every click, builds a fresh PtzCommandTask over the activity given at
 * construction and executes it with ZOOMOUT; nothing but that activity is kept between clicks.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;
import com.ralvibex.android.spyimobile.data.Servlets.PTZ_COMMANDS;

//обработчик нажатия на кнопку отдаления для mjpeg камер
public final class PtzZoomOutClickListener implements View.OnClickListener {
	
	/**
	 * Set once by the constructor and passed to each task that onClick creates.
	 */
	private Activity_liveView_1_mjpeg activity;
	
	public PtzZoomOutClickListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) {
		try {		
			// Zoom-out is sent through PtzCommandTask with a byte of 0, like the other mjpeg PTZ
			// listeners. Exceptions are only printed.
			new PtzCommandTask(activity, (byte) 0).execute(PTZ_COMMANDS.ZOOMOUT);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
	}
}
