/*
 * Forwards page swipes of a greendroid PagedView to the four-camera MJPEG live view activity given
 * at construction. Touch tracking start and stop are only logged. onPageChanged hands the new page
 * index to the activity's static setActivePage, keeping the active page in step with swipes after
 * LiveView4MjpegSwipeAdapter has set the initial one while the activity was ready.
 */
package unnamed;

import android.util.Log;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_4_mjpeg;

import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

public final class LiveView4MjpegPageListener implements OnPagedViewChangeListener 
{
    private Activity_liveView_4_mjpeg liveViewActivity;
	
	 public LiveView4MjpegPageListener(Activity_liveView_4_mjpeg  parentLiveViewActivity) 
	 {
       super();
       this.liveViewActivity = parentLiveViewActivity;
     } //LiveView4MjpegPageListener

    //*****************************************************************************************************
    // Start of Listener call-back methods
    //
    @Override
    public final void onStopTracking(final PagedView pagedView) 
    {
       Log.v(Activity_liveView_4_mjpeg.getLogTag(), "OnPagedViewChangeListener:onStopTracking");
    }
    @Override
    public final void onStartTracking(final PagedView pagedView) 
    {
    	Log.v(Activity_liveView_4_mjpeg.getLogTag(), "OnPagedViewChangeListener:onStartTracking");
    }
    @Override
    public final void onPageChanged(final PagedView pagedView, final int previousPage, final int newPage) 
    {
         Log.v(Activity_liveView_4_mjpeg.getLogTag(), "OnPagedViewChangeListener:onPageChanged");
         // The activity is told only the page the pager settled on; previousPage is ignored.
         Activity_liveView_4_mjpeg.setActivePage(liveViewActivity, newPage);
    }
    //
    // End of Listener call-back methods
    //-------------------------------------------------------------------------------------------------------
}
