// Stand-in for GreenDroid's SegmentedBar, written from the app's callers: a row of CheckBox segments, one checked, wired to unnamed.SegmentClickListener and SegmentCheckChangeListener; no dividers, no styles.
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import unnamed.SegmentCheckChangeListener;
import unnamed.SegmentClickListener;

public class SegmentedBar extends LinearLayout {

    /**
     * Told the segment a user (fromInteraction true) or code chose.
     */
    public interface OnSegmentChangeListener {
        void onSegmentChange(int index, boolean fromInteraction);
    }

    private int mCheckedSegment;
    private OnSegmentChangeListener mOnSegmentChangeListener;

    public SegmentedBar(Context context) {
        this(context, null);
    }

    public SegmentedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The index of the checked segment.
     */
    public static int getCheckedSegment(SegmentedBar bar) {
        return bar.mCheckedSegment;
    }

    /**
     * Checks segment index and tells the listener.
     */
    public static void checkSegmentAndNotify(SegmentedBar bar, int index, boolean fromInteraction) {
        bar.setCurrentSegment(index);
        if (bar.mOnSegmentChangeListener != null) {
            bar.mOnSegmentChangeListener.onSegmentChange(index, fromInteraction);
        }
    }

    public void setOnSegmentChangeListener(OnSegmentChangeListener listener) {
        mOnSegmentChangeListener = listener;
    }

    /**
     * Appends an unchecked segment labelled title.
     */
    public void addSegment(String title) {
        int index = getChildCount();
        CheckBox segment = new CheckBox(getContext());
        segment.setText(title);
        segment.setOnClickListener(new SegmentClickListener(this, index, (byte) 0));
        segment.setOnCheckedChangeListener(new SegmentCheckChangeListener(this, index, (byte) 0));
        addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public CheckBox getChildSegmentAt(int index) {
        return (CheckBox) getChildAt(index);
    }

    /**
     * Checks segment index and unchecks the one checked before; the listener is not told.
     */
    public void setCurrentSegment(int index) {
        int previous = mCheckedSegment;
        mCheckedSegment = index;
        if (previous != index && previous < getChildCount()) {
            getChildSegmentAt(previous).setChecked(false);
        }
        getChildSegmentAt(index).setChecked(true);
    }
}
