package unnamed;

import android.database.DataSetObserver;

import greendroid.widget.SegmentedHost;

public final class SegmentedHostDataObserver extends DataSetObserver {
	
	private SegmentedHost host;
	
	public SegmentedHostDataObserver(SegmentedHost host) {
		this.host = host;
	}
	
	@Override
	public final void onChanged() {
        // On data change the host is passed its own SegmentedHost.getCheckedSegment value again.
        // Invalidation does nothing.
        SegmentedHost.rebuildSegments(host, SegmentedHost.getCheckedSegment(host));
    }

	@Override
	public final void onInvalidated() {
    }
}
