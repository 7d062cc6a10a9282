/*
 * Tap handler for the live view activity it holds: each click builds a fresh PtzCommandTask over
 * that activity and executes it with TILTUP, so every tap sends its own command and nothing is
 * kept between taps.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;
import com.ralvibex.android.spyimobile.data.Servlets.PTZ_COMMANDS;

public final class PtzTiltUpClickListener implements View.OnClickListener {

	/**
	 * Set once by the constructor and passed to every task that onClick creates.
	 */
	private Activity_liveView_1_mjpeg activity;

	public PtzTiltUpClickListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) {
		try {
			// Tilt-up is sent through PtzCommandTask with a byte of 0. Exceptions are only
			// printed.
			new PtzCommandTask(activity, (byte) 0).execute(PTZ_COMMANDS.TILTUP);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
	}
}
