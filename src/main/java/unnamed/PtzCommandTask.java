/*
 * Runs PTZ commands off the UI thread. The commands of one execute call are sent in the order
 * given, with one DoPtz call per command, to the camera the activity currently shows.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.Servlets.PTZ_COMMANDS;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

/**
 * Sends each given PTZ command for the activity's camera to its server's doPTZ servlet, as
 * "url:port" with the camera id. The byte of the constructor is not read.
 */
public final class PtzCommandTask extends AsyncTask<PTZ_COMMANDS, Void, Void> {

	private Activity_liveView_1_mjpeg activity;

	public PtzCommandTask(Activity_liveView_1_mjpeg view_1_mjpeg, byte ignored) {
		activity = view_1_mjpeg;
	}

	@Override
	protected final Void doInBackground(PTZ_COMMANDS... commands) {
		// The camera is read once when the task runs, so all commands of one execute call go to
		// the same camera.
		Camera camera = Activity_liveView_1_mjpeg.getCamera(activity);
		for (PTZ_COMMANDS command : commands) {
			Log.v(Activity_liveView_1_mjpeg.getLogTag(), "PTZ " + command + ": " + camera.Name);
			Servlets.DoPtz(camera.Srv.url + ":" + camera.Srv.port, command, camera.Id);
		}
		return null;
	}
}
