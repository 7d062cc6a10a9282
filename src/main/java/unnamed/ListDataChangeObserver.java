/*
 * Data-set observer bound to one DragSortListView. Both the changed and the invalidated callbacks
 * go to one helper, so the two notifications are handled alike.
 */
package unnamed;

import android.database.DataSetObserver;

import com.mobeta.android.dslv.DragSortListView;

public final class ListDataChangeObserver extends DataSetObserver {

	private DragSortListView listView;
    
	
	public ListDataChangeObserver(DragSortListView dragSortListView) {
		listView = dragSortListView;
	}

	/**
	 * Any data change or invalidation cancels the drag, but only while getDragState() returns
	 * DRAGGING.
	 */
	private void cancelDragOnChange() {
        // In any other drag state the notification is ignored.
        if (DragSortListView.getDragState(listView) == DragSortListView.DRAGGING) {
        	listView.cancelDrag();
        }
    }

    @Override
    public final void onChanged() {
        cancelDragOnChange();
    }

    @Override
    public final void onInvalidated() {
        cancelDragOnChange();
    }
}
