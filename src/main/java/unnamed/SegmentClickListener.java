package unnamed;

import android.view.View;
import android.widget.CheckBox;

import greendroid.widget.SegmentedBar;

public final class SegmentClickListener implements View.OnClickListener {	
	
	private SegmentedBar segmentedBar;
	private final int segment;
	
	private SegmentClickListener(SegmentedBar segmentedBar, int segment) {
		this.segmentedBar = segmentedBar;
		this.segment = segment;
	}
	
	// the byte parameter only distinguishes this constructor from the private one
	public SegmentClickListener(SegmentedBar segmentedBar, int segment, byte unused) {
		this(segmentedBar, segment);
	}

	@Override
	public final void onClick(View v) {
        final CheckBox currentButton = (CheckBox) segmentedBar.getChildSegmentAt(SegmentedBar.getCheckedSegment(segmentedBar));
        // A checkbox toggles before onClick runs, so clicking the current segment unchecks it.
        // Rechecking keeps a segment always selected. Any other segment goes through
        // SegmentedBar.checkSegmentAndNotify with true.
        if (segment == SegmentedBar.getCheckedSegment(segmentedBar) && !currentButton.isChecked()) {
        	currentButton.setChecked(true);
        } else {
        	SegmentedBar.checkSegmentAndNotify(segmentedBar, segment, true);
        }
    }
}
