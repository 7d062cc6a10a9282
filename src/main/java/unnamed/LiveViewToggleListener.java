/*
 * Click handler that flips the live view's control overlay. It toggles the view state stored in
 * the activity between VISIBLE and INVISIBLE, swaps the toggle button's joystick icon, and then
 * applies that state to the visibility and clickability of nine control buttons.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_H264;

public final class LiveViewToggleListener implements View.OnClickListener {

	private Activity_liveView_1_H264 activity;

	public LiveViewToggleListener(Activity_liveView_1_H264 activity_liveView_1_H264) {
		activity = activity_liveView_1_H264;
    }

	@Override
	public final void onClick(View v) {
		// The initial false is always replaced by one of the two branches.
		boolean isVcEnabled = false;
        // Any state other than VISIBLE, including GONE, counts as hidden, so the click shows the
        // controls.
        if (Activity_liveView_1_H264.getViewState(activity) == View.VISIBLE) {
        	Activity_liveView_1_H264.setViewState(activity, View.INVISIBLE);
        	Activity_liveView_1_H264.getToggleButton(activity).setImageResource(R.drawable.joystick_disabled);
        	isVcEnabled = false;
        }
        else {
        	Activity_liveView_1_H264.setViewState(activity, View.VISIBLE);
            Activity_liveView_1_H264.getToggleButton(activity).setImageResource(R.drawable.joystick_enabled);
        	isVcEnabled = true;
        }
        // The state is stored before these lines and read back for each button, so all nine
        // buttons get the same visibility. Adding a control means adding it to both lists.
        Activity_liveView_1_H264.getZoomInButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getUpButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getDownButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getLeftButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getRightButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getZoomOutButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getPresetButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getHomeButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        Activity_liveView_1_H264.getLightButton(activity).setVisibility(Activity_liveView_1_H264.getViewState(activity));
        
        // Clickability follows isVcEnabled, which is true exactly when the buttons were just made
        // visible, so hidden buttons also stop accepting clicks.
        Activity_liveView_1_H264.getZoomInButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getUpButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getDownButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getLeftButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getRightButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getZoomOutButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getPresetButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getHomeButton(activity).setClickable(isVcEnabled);
        Activity_liveView_1_H264.getLightButton(activity).setClickable(isVcEnabled);
	}
}
