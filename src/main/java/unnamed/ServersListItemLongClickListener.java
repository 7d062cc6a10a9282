/*
 * Long-press handler for the servers list that hands the pressed view, its position and its row id
 * to the activity's quick-action display.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ralvibex.android.spyimobile.activities.Activity_ServersList;

public final class ServersListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	private Activity_ServersList activity;

	public ServersListItemLongClickListener(Activity_ServersList activity_ServersList) {
		activity = activity_ServersList;
    }

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Activity_ServersList.showQuickActions(activity, view, position, id);
		// Returning true consumes the long press.
		return true;
	}
}
