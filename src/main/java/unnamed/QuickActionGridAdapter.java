/*
 * Supplies the cells of a QuickActionGrid: one text cell per quick action, showing its title with
 * its drawable above the text. Cells are inflated from the grid item layout against the grid's
 * GridView, and a recycled view passed back by the grid is reused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrilmottier.android.greendroid.R$layout;

import greendroid.widget.QuickAction;
import greendroid.widget.QuickActionGrid;

import java.util.List;

public final class QuickActionGridAdapter extends BaseAdapter {
	
	private QuickActionGrid grid;
	private final List<QuickAction> items;
	
	public QuickActionGridAdapter(QuickActionGrid grid, List<QuickAction> items) {
		this.grid = grid;
		this.items = items;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast to TextView without a check, so the item layout's root must stay
        // a TextView.
        TextView view = (TextView)convertView;

        if (view == null) {
            view = (TextView)LayoutInflater.from(grid.getContext()).inflate(
                    R$layout.gd_quick_action_grid_item, QuickActionGrid.getGridView(grid), false);
        }

        final QuickAction action = items.get(position);

        view.setText(action.mTitle);
        view.setCompoundDrawablesWithIntrinsicBounds(null, action.mDrawable, null, null);

        return view;
    }
	
	@Override
	public final int getCount() {
        return items.size();
    }
	
	@Override
	public final Object getItem(int position) {
        // Items are not exposed through getItem. Callers work by position, which also serves as
        // the item id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
