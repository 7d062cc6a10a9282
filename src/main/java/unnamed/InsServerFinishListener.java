/*
 * Click handler that finishes its Activity_InsServer whenever the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_InsServer;

public final class InsServerFinishListener implements View.OnClickListener {
	
	private Activity_InsServer activity;

	public InsServerFinishListener(Activity_InsServer insServer){
		this.activity = insServer;
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
