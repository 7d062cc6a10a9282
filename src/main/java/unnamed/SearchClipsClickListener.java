/*
 * Starts a new clip search task on each click; any exception while starting it is only printed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_SearchClips;

public final class SearchClipsClickListener implements View.OnClickListener {
	
	private Activity_SearchClips activity;

	public SearchClipsClickListener(Activity_SearchClips searchClips) {
		this.activity = searchClips;
	}

	@SuppressLint("NewApi")
	public final void onClick(View v) {

		try {

			// From Honeycomb on, execute() runs tasks one at a time on a single shared thread, so
			// the thread pool keeps the search from waiting behind other running tasks.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				Log.v(Activity_SearchClips
						.getLogTag(), "StartVideo: EXECUTE ON EXECUTOR");
				new SearchClipsTask(this.activity, (byte) (0))
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new SearchClipsTask(this.activity, (byte) (0)).execute();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
