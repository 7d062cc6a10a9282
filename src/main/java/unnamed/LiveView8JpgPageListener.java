/*
 * Forwards page swipes of a greendroid PagedView to the JPEG multi-camera live view activity given
 * at construction. Tracking start and stop are only logged, and each settled page index is passed
 * to the activity's static setActivePage, keeping it in step after LiveView8JpgSwipeAdapter sets
 * the first page.
 */
package unnamed;

import android.util.Log;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_jpg;

import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

public final class LiveView8JpgPageListener implements OnPagedViewChangeListener {
	 private Activity_liveView_8_jpg liveViewActivity;
	    public LiveView8JpgPageListener ( Activity_liveView_8_jpg parentLiveViewActivity  ) {
	          super();
	          this.liveViewActivity = parentLiveViewActivity;
	    }

    @Override
    public final void onStopTracking(final PagedView pagedView) {
        Log.v(Activity_liveView_8_jpg.getTag(), "OnPagedViewChangeListener:onStopTracking");
    }
    @Override
    public final void onStartTracking(final PagedView pagedView) {
    	Log.v(Activity_liveView_8_jpg.getTag(), "OnPagedViewChangeListener:onStartTracking");
    }
    @Override
    public final void onPageChanged(final PagedView pagedView, final int previousPage, final int newPage) {
        Log.v(Activity_liveView_8_jpg.getTag(), "OnPagedViewChangeListener:onPageChanged");
        // Only the new page is recorded; previousPage goes unused.
        Activity_liveView_8_jpg.setActivePage(liveViewActivity, newPage);
    }

}
