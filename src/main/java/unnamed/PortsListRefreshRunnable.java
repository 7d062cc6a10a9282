package unnamed;

//Runnable that executes on the UI Thread
final class PortsListRefreshRunnable implements Runnable {
	private PortsListRefreshTimerTask task;

	PortsListRefreshRunnable(PortsListRefreshTimerTask task) {
		this.task = task;
	}

	public final void run() {
		// A new task each tick, since an AsyncTask can run only once.
		new FetchPortsTask(this.task.activity)
				.execute();
	}
}
