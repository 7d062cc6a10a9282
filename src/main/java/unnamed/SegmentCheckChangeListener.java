/*
 * Makes its segment the current one of a SegmentedBar when that segment's button becomes checked.
 * Unchecking is ignored, so only a newly checked segment drives the bar.
 */
package unnamed;

import android.widget.CompoundButton;

import greendroid.widget.SegmentedBar;

public final class SegmentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	private SegmentedBar segmentedBar;
	/**
	 * Fixed at construction, so each segment's button needs its own listener carrying its index.
	 */
	private final int segment;
	
	private SegmentCheckChangeListener(SegmentedBar segmentedBar, int segment) {
		this.segmentedBar = segmentedBar;
		this.segment = segment;
	}
	
	// the byte parameter only distinguishes this constructor from the private one
	public SegmentCheckChangeListener(SegmentedBar segmentedBar, int segment, byte unused) {
		this(segmentedBar, segment);
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
        	segmentedBar.setCurrentSegment(segment);
        }
    }
}
