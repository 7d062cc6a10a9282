/*
 * Forwards change and invalidation notifications from an observed data set to the owning
 * DragSortWrapperAdapter, so that the wrapper's own observers refresh as well.
 */
package unnamed;

import android.database.DataSetObserver;

final class AdapterDataObserver extends DataSetObserver {
	
	private DragSortWrapperAdapter owner;	
	
	AdapterDataObserver(DragSortWrapperAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onChanged() {
		owner.notifyDataSetChanged();
	}
	
	@Override
	public final void onInvalidated() {
		owner.notifyDataSetInvalidated();
	}
}
