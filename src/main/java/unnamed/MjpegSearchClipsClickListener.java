/*
 * Opens Activity_SearchClips for the camera shown in Activity_liveView_1_mjpeg, passing the server
 * index, the camera id and an action bar title as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_SearchClips;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

//обработчик нажатия на кнопку поиска записей для mjpeg камер
public final class MjpegSearchClipsClickListener implements View.OnClickListener {
	
	private Activity_liveView_1_mjpeg activity;
	
	public MjpegSearchClipsClickListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) {
		// An explicit intent. Activity_SearchClips closes itself when it finds no extras, so the
		// extras below are required.
		Intent i = new Intent(activity, Activity_SearchClips.class);
		
		// Srv.id is cast to int, so ServerIndex is stored as an int extra and has to be read back
		// as an int.
		i.putExtra("ServerIndex", (int)Activity_liveView_1_mjpeg.getCamera(activity).Srv.id);
		// Read back with getInt under the same key in Activity_SearchClips.
		i.putExtra("CameraId", Activity_liveView_1_mjpeg.getCamera(activity).Id);
		// The title is "server name: camera name". For example, server Home and camera Door give
		// "Home: Door".
		i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", Activity_liveView_1_mjpeg.getCamera(activity).Srv.name+": "+Activity_liveView_1_mjpeg.getCamera(activity).Name);
		activity.startActivity(i);
	}
}
