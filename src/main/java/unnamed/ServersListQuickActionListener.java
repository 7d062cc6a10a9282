/*
 * Routes a quick-action tap on the servers list to one of three activity actions, each given the
 * currently selected server id.
 */
package unnamed;

import com.ralvibex.android.spyimobile.activities.Activity_ServersList;

import greendroid.widget.QuickActionWidget;

public final class ServersListQuickActionListener implements QuickActionWidget.OnQuickActionClickListener {
	
	private Activity_ServersList activity;

	public ServersListQuickActionListener(Activity_ServersList activity_ServersList) {
		activity = activity_ServersList;
    }

	@Override
	public final void onQuickActionClicked(QuickActionWidget widget, int position) {
		// Positions 0, 1 and 2 select the first, second and third action; any other position does
		// nothing. The cast narrows the id to int.
		switch(position) {
			case 0:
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
