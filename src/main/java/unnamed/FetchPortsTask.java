/*
 * Loads the I/O port list for Activity_IoPortsList on a background thread and then shows it. A
 * non-cancelable dialog stays up from onPreExecute until onPostExecute. fetchPorts writes straight
 * into activity.ports: from the configured server, or from fallbackSource once fallback mode is
 * on. When the server call returns null, the task switches the activity into fallback mode, so
 * later runs read fallbackSource directly.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList;
import com.ralvibex.android.spyimobile.data.Servers;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

public final class FetchPortsTask extends AsyncTask {

	private Activity_IoPortsList activity;
	private final ProgressDialog dialog;

	protected final Object doInBackground(Object[] params) {
		return this.fetchPorts();
	}

	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		this.dialog.dismiss();

		if (success) {
			if (Activity_IoPortsList.isFallbackMode(this.activity)) {
				Activity_IoPortsList.getFallbackNotice(this.activity).show();
			}
			Activity_IoPortsList.showPorts(this.activity, this.activity.ports);
		}
	}

	public FetchPortsTask(Activity_IoPortsList activity) {
		this.activity = activity;
		this.dialog = new ProgressDialog(activity);
		Integer.valueOf(0);
		Servers.getInstance();
	}

	protected final void onPreExecute() {
		this.dialog.setCancelable(false);
		this.dialog.setMessage("Prelevamento delle porte..");

		this.dialog.show();
	}

	private Boolean fetchPorts() {

		try {

			if (Activity_IoPortsList.isFallbackMode(this.activity)) {
				this.activity.ports = Servlets.GetPorts(true,
						this.activity.fallbackSource);
			} else {
				this.activity.ports = Servlets.GetPorts(
						Activity_IoPortsList.url,
						Activity_IoPortsList.username,
						Activity_IoPortsList.password);
			}
			if (this.activity.ports == null) {
				Activity_IoPortsList.setFallbackMode(this.activity, true);
				this.activity.ports = Servlets.GetPorts(true,
						this.activity.fallbackSource);
			}
		} catch (Exception ex) {
			// Any exception yields false, so onPostExecute only dismisses the dialog and leaves
			// the list as it was.
			ex.printStackTrace();
			return false;
		}

		return true;

	}
}
