/*
 * Requests a snapshot of the MJPEG live view by setting the video view's saveScreen flag. The
 * click itself saves nothing; the save happens wherever that flag is read.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

public final class SaveScreenClickListener implements View.OnClickListener {
	
	private Activity_liveView_1_mjpeg activity;
	
	public SaveScreenClickListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) { 
		Activity_liveView_1_mjpeg.getVideoView(activity).saveScreen = true;
	}
}
