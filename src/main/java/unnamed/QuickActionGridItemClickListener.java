/*
 * Turns a tap on a grid cell into a quick action click. If the grid has a listener, it receives
 * the tapped position as the action index, and the grid is then dismissed if it is set to dismiss
 * on click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import greendroid.widget.QuickActionGrid;
import greendroid.widget.QuickActionWidget.OnQuickActionClickListener;

public final class QuickActionGridItemClickListener implements AdapterView.OnItemClickListener {
	
	private QuickActionGrid grid;
	
	public QuickActionGridItemClickListener(QuickActionGrid grid) {
		this.grid = grid;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		final OnQuickActionClickListener listener = grid.getOnQuickActionClickListener();
		if (listener != null) {
			listener.onQuickActionClicked(grid, position);
		}
        if (grid.getDismissOnClick()) {
            grid.dismiss();
        }
	}
}
