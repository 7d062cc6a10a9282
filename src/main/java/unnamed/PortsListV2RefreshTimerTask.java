package unnamed;

import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList_v2;

import java.util.TimerTask;

// Refreshes the ports list each time the timer fires.
public final class PortsListV2RefreshTimerTask extends TimerTask {
	
	Activity_IoPortsList_v2 activity;
	
	public PortsListV2RefreshTimerTask(Activity_IoPortsList_v2 activity){
		this.activity = activity;
	}

	public final void run() {
		// Timer fires off the UI thread; the AsyncTask and its dialog are started from the UI
		// thread instead.
		this.activity.runOnUiThread(new PortsListV2RefreshRunnable(this));
	}

}
