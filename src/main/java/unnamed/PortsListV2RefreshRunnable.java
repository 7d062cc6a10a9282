package unnamed;

//Runnable that executes on the UI Thread
final class PortsListV2RefreshRunnable implements Runnable {
	private PortsListV2RefreshTimerTask task;

	PortsListV2RefreshRunnable(PortsListV2RefreshTimerTask task) {
		this.task = task;
	}

	public final void run() {
		// A new task each tick, since an AsyncTask can run only once.
		new FetchPortsV2Task(this.task.activity)
				.execute();
	}
}
