/*
 * Holds the activity given at construction and calls its static setActivePage on every page
 * change, logging under the activity's tag.
 */
package unnamed;

import android.util.Log;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_mjpeg;

import greendroid.widget.PagedView;

/**
 * Passes page swipes from the paged view to the live-view activity so it knows which page is
 * active. Tracking start and stop are only logged.
 */
public final class LiveView8MjpegPageListener implements PagedView.OnPagedViewChangeListener {
	/**
	 * The activity whose setActivePage receives the page index; it is set once in the constructor.
	 */
	private Activity_liveView_8_mjpeg activity;
	public LiveView8MjpegPageListener(Activity_liveView_8_mjpeg activity){
		this.activity = activity;
	}
	
	@Override
	public final void onStopTracking(PagedView pagedView) {
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "OnPagedViewChangeListener:onStopTracking");		
	}

	@Override
	public final void onStartTracking(PagedView pagedView) {
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "OnPagedViewChangeListener:onStartTracking");		
	}

	@Override
	public final void onPageChanged(PagedView pagedView, int previousIndex, int newIndex) {
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "OnPagedViewChangeListener:onPageChanged");
	 	// Only newIndex is passed on; previousIndex is neither logged nor forwarded.
	 	Activity_liveView_8_mjpeg.setActivePage(activity, newIndex);
	}
}
