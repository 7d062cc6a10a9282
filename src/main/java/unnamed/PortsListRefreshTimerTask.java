package unnamed;

import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList;

import java.util.TimerTask;

// Refreshes the ports list each time the timer fires.
public final class PortsListRefreshTimerTask extends TimerTask {
	
	Activity_IoPortsList activity;
	
	public PortsListRefreshTimerTask(Activity_IoPortsList activity){
		this.activity = activity;
	}

	public final void run() {
		// Timer fires off the UI thread; the AsyncTask and its dialog are started from the UI
		// thread instead.
		this.activity.runOnUiThread(new PortsListRefreshRunnable(this));
	}

}
