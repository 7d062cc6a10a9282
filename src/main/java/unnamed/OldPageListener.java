/*
 * Passes page changes from a greendroid PagedView to Activity_liveView_8_old by setting its active
 * page to the new index. Start and stop of tracking are ignored, and previousIndex is not used.
 */
package unnamed;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_old;

import greendroid.widget.PagedView;

public final class OldPageListener implements PagedView.OnPagedViewChangeListener {
	private Activity_liveView_8_old activity;
	public OldPageListener(Activity_liveView_8_old activity){
		this.activity = activity;
	}
	
	@Override
	public final void onStopTracking(PagedView pagedView) {
	}

	@Override
	public final void onStartTracking(PagedView pagedView) {
	}

	@Override
	public final void onPageChanged(PagedView pagedView, int previousIndex, int newIndex) {
	 	Activity_liveView_8_old.setActivePage(activity, newIndex);
	}
}
