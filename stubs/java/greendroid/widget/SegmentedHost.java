// Stand-in for GreenDroid's SegmentedHost, written from the app's callers: a SegmentedBar above the view of the chosen segment, joined through unnamed.SegmentedHostChangeListener and SegmentedHostDataObserver.
package greendroid.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.SegmentedHostChangeListener;
import unnamed.SegmentedHostDataObserver;

public class SegmentedHost extends LinearLayout {

    private final SegmentedBar mSegmentedBar;
    private final FrameLayout mContentView;
    private final DataSetObserver mDataObserver = new SegmentedHostDataObserver(this);
    private Adapter mAdapter;
    private View[] mViews;

    public SegmentedHost(Context context) {
        this(context, null);
    }

    public SegmentedHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSegmentedBar = new SegmentedBar(context);
        mSegmentedBar.setOnSegmentChangeListener(new SegmentedHostChangeListener(this, (byte) 0));
        addView(mSegmentedBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView = new FrameLayout(context);
        addView(mContentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * The checked segment.
     */
    public static int getCheckedSegment(SegmentedHost host) {
        return SegmentedBar.getCheckedSegment(host.mSegmentedBar);
    }

    /**
     * Rebuilds the segments from the adapter and shows segment selected (or the last one).
     */
    public static void rebuildSegments(SegmentedHost host, int selected) {
        host.mSegmentedBar.removeAllViews();
        host.mContentView.removeAllViews();
        int count = host.mAdapter.getCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            host.mSegmentedBar.addSegment(String.valueOf(host.mAdapter.getItem(i)));
        }
        host.mViews = new View[count];
        int index = Math.min(selected, count - 1);
        host.mSegmentedBar.setCurrentSegment(index);
        showSegmentView(host, index);
    }

    /**
     * Shows the view of segment index, made once through the adapter.
     */
    public static void showSegmentView(SegmentedHost host, int index) {
        host.mContentView.removeAllViews();
        if (host.mViews[index] == null) {
            host.mViews[index] = host.mAdapter.getView(index, null, host.mContentView);
        }
        host.mContentView.addView(host.mViews[index]);
    }

    /**
     * Segments take their titles from the adapter's items (toString) and their views from
     * getView; a data change rebuilds them, keeping the checked segment.
     */
    public void setAdapter(Adapter adapter) {
        // Takes a plain Adapter in this stub, unlike GreenDroid's SegmentedHost, which takes a
        // SegmentedAdapter and titles each segment by its getSegmentTitle.
        mAdapter = adapter;
        adapter.registerDataSetObserver(mDataObserver);
        rebuildSegments(this, 0);
    }
}
