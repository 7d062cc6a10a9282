/*
 * Toggles the camera control overlay on the MJPEG live view each time the toggle button is
 * clicked. The activity's stored view state is flipped between VISIBLE and INVISIBLE. That state
 * is then read back and applied to every control button, and the toggle icon changes to show the
 * active state. Clickability follows the new state, except that the audio button stays unclickable
 * when the camera has no audio link or the platform is older than Honeycomb.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

public final class ControlsVisibilityListener implements View.OnClickListener {
	
	private Activity_liveView_1_mjpeg activity;
	/**
	 * Mirrors the state just chosen, and the setClickable calls below use it, so hidden buttons
	 * also stop taking touches.
	 */
	private boolean showControls = false;
	
	public ControlsVisibilityListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) {
		// The new state is decided from the current one: VISIBLE becomes INVISIBLE, and anything
		// else, including GONE, becomes VISIBLE.
		if(Activity_liveView_1_mjpeg.getViewState(activity) == View.VISIBLE) {
			Activity_liveView_1_mjpeg.setViewState(activity, View.INVISIBLE);
			Activity_liveView_1_mjpeg.getToggleButton(activity).setImageResource(R.drawable.ic_tools);
			showControls = false;
		}
		else {
			Activity_liveView_1_mjpeg.setViewState(activity, View.VISIBLE);
			Activity_liveView_1_mjpeg.getToggleButton(activity).setImageResource(R.drawable.ic_tools_red);
			showControls = true;
		}
		
		// Each button reads the state back from the activity, so they all take the value that was
		// just set.
		Activity_liveView_1_mjpeg.getZoomInButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getUpButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getDownButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getLeftButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getRightButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getZoomOutButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getPresetButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getHomeButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getLightButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		Activity_liveView_1_mjpeg.getAudioButton(activity).setVisibility(Activity_liveView_1_mjpeg.getViewState(activity));
		
		Activity_liveView_1_mjpeg.getZoomInButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getUpButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getDownButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getLeftButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getRightButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getZoomOutButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getPresetButton(activity).setClickable(showControls);
		Activity_liveView_1_mjpeg.getHomeButton(activity).setClickable(showControls);
		// The audio button is not in this list because its clickability depends on audio support,
		// which is handled below.
		Activity_liveView_1_mjpeg.getLightButton(activity).setClickable(showControls);

        // An empty audio link or an API level below Honeycomb shows the muted icon and keeps the
        // button unclickable, whatever showControls is.
        if(Activity_liveView_1_mjpeg.getCamera(activity).GetAudioLink().equals("") || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        	Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound_no);
        	Activity_liveView_1_mjpeg.getAudioButton(activity).setClickable(false);
        }
        else {
        	Activity_liveView_1_mjpeg.getAudioButton(activity).setClickable(showControls);
        }
	}
}
