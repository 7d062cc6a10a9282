/*
 * Refreshes a WheelView when its data changes: a change invalidates the wheel with false, and an
 * invalidation invalidates it with true.
 */
package unnamed;

import android.database.DataSetObserver;

import kankan.wheel.widget.WheelView;

public final class WheelViewDataObserver extends DataSetObserver {
	
	private WheelView view;
	
	public WheelViewDataObserver(WheelView view) {
        super();
        this.view = view;
    }
	
    @Override
    public final void onChanged() {
    	view.invalidateWheel(false);
    }

    @Override
    public final void onInvalidated() {
    	view.invalidateWheel(true);
    }
}
