// Stand-in for GreenDroid's QuickActionGrid, written from the app's callers: a popup grid of quick actions through unnamed.QuickActionGridAdapter and QuickActionGridItemClickListener.
package greendroid.widget;

import android.content.Context;
import android.widget.GridView;

import java.util.List;

import unnamed.QuickActionGridAdapter;
import unnamed.QuickActionGridItemClickListener;

public class QuickActionGrid extends QuickActionWidget {

    private final GridView mGridView;

    public QuickActionGrid(Context context) {
        super(context);
        mGridView = new GridView(context);
        mGridView.setNumColumns(3);
        mGridView.setOnItemClickListener(new QuickActionGridItemClickListener(this));
        setContentView(mGridView);
    }

    /**
     * The grid that holds the action views.
     */
    public static GridView getGridView(QuickActionGrid grid) {
        return grid.mGridView;
    }

    @Override
    protected void populateQuickActions(List<QuickAction> quickActions) {
        mGridView.setAdapter(new QuickActionGridAdapter(this, quickActions));
    }
}
