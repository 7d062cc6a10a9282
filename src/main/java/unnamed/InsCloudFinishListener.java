/*
 * Click handler that closes its Activity_InsCloud by calling finish() on every click.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_InsCloud;

public final class InsCloudFinishListener implements View.OnClickListener {
	
	private Activity_InsCloud activity;

	public InsCloudFinishListener(Activity_InsCloud insCloud){
		this.activity = insCloud;
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
