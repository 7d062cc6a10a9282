/*
 * Quick action callback for the servers list: the widget reports the tapped item's position, and
 * this listener maps it to one of three static actions on Activity_ServersList, each given the
 * activity and the currently selected server id.
 */
package unnamed;

import com.ralvibex.android.spyimobile.activities.Activity_ServersList;

import greendroid.widget.QuickActionWidget;

public final class ServersListConnectedQuickActionListener implements QuickActionWidget.OnQuickActionClickListener {

	private Activity_ServersList activity;
    
	public ServersListConnectedQuickActionListener(Activity_ServersList activity_ServersList) {
		this.activity = activity_ServersList;
    }

	@Override
	public final void onQuickActionClicked(QuickActionWidget widget, int position) {
		// Same mapping as the other quick action listener. Positions 0 to 2 act on the selected
		// server id as int; others are ignored.
		switch(position) {
			case 0:
				// The selected id is read at tap time rather than stored, so the action follows
				// whichever server is selected when the item is tapped.
				Activity_ServersList.runFirstQuickAction(activity, (int) Activity_ServersList.getSelectedServerId(this.activity));
			break;
			case 1:
				Activity_ServersList.runSecondQuickAction(activity, (int) Activity_ServersList.getSelectedServerId(this.activity));
			break;
			case 2:
				Activity_ServersList.runThirdQuickAction(activity, (int) Activity_ServersList.getSelectedServerId(this.activity));
			break;
		}
	}
}
