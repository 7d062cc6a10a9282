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
        final CheckBox currentButton = (CheckBox) segmentedBar.getChildSegmentAt(SegmentedBar.a(segmentedBar));
        // A checkbox toggles before onClick runs, so clicking the current segment unchecks it.
        // Rechecking keeps a segment always selected. Any other segment goes through
        // SegmentedBar.a with true.
        if (segment == SegmentedBar.a(segmentedBar) && !currentButton.isChecked()) {
        	currentButton.setChecked(true);
        } else {
        	SegmentedBar.a(segmentedBar, segment, true);
        }
    }
}
