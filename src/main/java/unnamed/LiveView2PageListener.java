/*
 * Forwards page swipes of a greendroid PagedView to the two-camera live view activity given at
 * construction. onPageChanged passes the new page index to the activity's static setActivePage,
 * while onStartTracking and onStopTracking only write verbose log lines. It works alongside
 * LiveView2SwipeAdapter, which may set the active page when it builds a page while the activity is
 * ready; this listener keeps the active page in step with later swipes.
 */
package unnamed;

import android.util.Log;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_2;

import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

public final class LiveView2PageListener implements OnPagedViewChangeListener {
    private Activity_liveView_2 liveViewActivity;
    
	 public LiveView2PageListener(Activity_liveView_2 parentLiveViewActivity) {
         super();
         this.liveViewActivity = parentLiveViewActivity;
   } //LiveView2PageListener
	
    //*****************************************************************************************************
    // Start of Listener call-back methods
    //
    @Override
    public final void onStopTracking(final PagedView pagedView) {
        Log.v(Activity_liveView_2.getLogTag(), "OnPagedViewChangeListener:onStopTracking");
    }
    @Override
    public final void onStartTracking(final PagedView pagedView) {
    	Log.v(Activity_liveView_2.getLogTag(), "OnPagedViewChangeListener:onStartTracking");
    }
    @Override
    public final void onPageChanged(final PagedView pagedView, final int previousPage, final int newPage) {
        Log.v(Activity_liveView_2.getLogTag(), "OnPagedViewChangeListener:onPageChanged");
        // previousPage is not used; only the page the pager settled on is recorded.
        Activity_liveView_2.setActivePage(liveViewActivity, newPage);
    }
    //
    // End of Listener call-back methods
    //-------------------------------------------------------------------------------------------------------
}  //end of LiveView2PageListener
