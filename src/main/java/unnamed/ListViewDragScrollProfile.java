package unnamed;

import com.mobeta.android.dslv.DragSortListView;

public final class ListViewDragScrollProfile implements DragSortListView.DragScrollProfile {

	private DragSortListView listView;
    
	public ListViewDragScrollProfile(DragSortListView dragSortListView) {
		listView = dragSortListView;
	}

	@Override
    public final float getSpeed(float fraction, long time) {
		// Speed is linear in fraction and ignores time; fraction 0.5 gives half of
		// getMaxScrollSpeed().
		return DragSortListView.getMaxScrollSpeed(listView)*fraction;
    }
}
