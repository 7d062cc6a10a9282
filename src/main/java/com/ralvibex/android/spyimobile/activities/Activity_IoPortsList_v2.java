package com.ralvibex.android.spyimobile.activities;

import java.util.Timer;

import unnamed.FetchPortsV2Task;
import unnamed.PortsListV2RefreshTimerTask;

/**
 * The I/O ports screen refreshed through the V2 tasks. Everything else, the server address and
 * credentials the switch rows send with included, is Activity_IoPortsList's.
 */
public class Activity_IoPortsList_v2 extends Activity_IoPortsList {

	@Override
	public void refreshList() {
		new FetchPortsV2Task(this).execute();
		enableTimer();
	}

	@Override
	public void enableTimer() {
		cancelTimer();
		timer = new Timer();
		timer.schedule(new PortsListV2RefreshTimerTask(this), REFRESH_PERIOD, REFRESH_PERIOD);
	}
}
