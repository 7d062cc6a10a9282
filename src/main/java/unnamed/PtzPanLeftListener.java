/*
 * Click handler that sends the PANLEFT PTZ command for the live view's current camera, using that
 * camera's server url:port and its Id.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_H264;
import com.ralvibex.android.spyimobile.data.Servlets.PTZ_COMMANDS;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

public final class PtzPanLeftListener implements View.OnClickListener {

	private Activity_liveView_1_H264 activity;

	public PtzPanLeftListener(Activity_liveView_1_H264 activity_liveView_1_H264) {
		activity = activity_liveView_1_H264;
    }

	@Override
	public final void onClick(View v) {
		try {
			// The camera is read from the activity at click time, so the command targets whichever
			// camera is current.
			Servlets.DoPtz(Activity_liveView_1_H264.getCamera(activity).Srv.url + ":" + Activity_liveView_1_H264.getCamera(activity).Srv.port, PTZ_COMMANDS.PANLEFT, Activity_liveView_1_H264.getCamera(activity).Id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
