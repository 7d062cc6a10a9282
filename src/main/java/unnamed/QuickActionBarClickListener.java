/*
 * Handles a click on one quick action view in a QuickActionBar. If the bar has a listener, it is
 * given the index of the action whose stored view is the clicked view, and the bar is then
 * dismissed if it is set to dismiss on click.
 */
package unnamed;

import android.view.View;

import greendroid.widget.QuickActionBar;
import greendroid.widget.QuickActionWidget.OnQuickActionClickListener;

public final class QuickActionBarClickListener implements View.OnClickListener {
	
	private QuickActionBar bar;
	
	public QuickActionBarClickListener(QuickActionBar bar) {
		this.bar = bar;
	}
	
	@Override
	public final void onClick(View v) {
		final OnQuickActionClickListener listener = bar.getOnQuickActionClickListener();
		if(listener != null) {
			int count = QuickActionBar.getQuickActions(bar).size();
			for(int i=0; i<count; i++) {
				// Views are compared by identity. If no action's view matches, the listener is not
				// called, but dismissal still happens.
				if(v == QuickActionBar.getQuickActions(bar).get(i).mView.get()) {
					listener.onQuickActionClicked(bar, i);
					break;
				}
			}
		}
		
		if(bar.getDismissOnClick()) {
			bar.dismiss();
		}
	}
}
