/*
 * Click handler that passes its Activity_InsServer to the activity's static save method each time
 * it fires.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_InsServer;

public final class InsServerActionListener implements View.OnClickListener {
	
	private Activity_InsServer activity;

	public InsServerActionListener(Activity_InsServer insServer){
		this.activity = insServer;
	}

	public final void onClick(View v) {
		Activity_InsServer.save(activity);
	}

}
