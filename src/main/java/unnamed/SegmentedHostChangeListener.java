/*
 * Switches a SegmentedHost to the view for the new segment whenever the bar reports a segment
 * change. It does this whether or not the change came from user interaction.
 */
package unnamed;

import greendroid.widget.SegmentedBar.OnSegmentChangeListener;
import greendroid.widget.SegmentedHost;

public final class SegmentedHostChangeListener implements OnSegmentChangeListener {
	
	private SegmentedHost host;
	
	private SegmentedHostChangeListener(SegmentedHost host) {
		this.host = host;
	}
	
	// the byte parameter only distinguishes this constructor from the private one
	public SegmentedHostChangeListener(SegmentedHost host, byte unused) {
		this(host);
	}
	
	@Override
	public final void onSegmentChange(int index, boolean fromInteraction) {
        SegmentedHost.showSegmentView(host, index);
    }
}
