/*
 * Click handler that, on each click, passes its Activity_InsCloud to the activity's static
 * saveFrom method.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_InsCloud;

public final class InsCloudActionListener implements View.OnClickListener {
	
	private Activity_InsCloud activity;

	public InsCloudActionListener(Activity_InsCloud insCloud){
		this.activity = insCloud;
	}

	public final void onClick(View v) {
		Activity_InsCloud.saveFrom(activity);
	}

}
