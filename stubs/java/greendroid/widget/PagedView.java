// Stand-in for GreenDroid's PagedView, written from the app's callers: shows one adapter page at a time and changes page on a horizontal swipe or smoothScrollToPage; no scrolling animation, no neighbour pages kept.
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PagedView extends ViewGroup {

    public interface OnPagedViewChangeListener {
        /**
         * A horizontal drag began.
         */
        void onStartTracking(PagedView pagedView);

        /**
         * The drag ended (before any page change it causes).
         */
        void onStopTracking(PagedView pagedView);

        /**
         * The page newPage was built and is shown in place of previousPage.
         */
        void onPageChanged(PagedView pagedView, int previousPage, int newPage);
    }

    private final int mTouchSlop;
    private PagedAdapter mAdapter;
    private OnPagedViewChangeListener mOnPageChangeListener;
    private int mCurrentPage;
    private View mPageView;
    private float mDownX;
    private boolean mTracking;

    public PagedView(Context context) {
        this(context, null);
    }

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Goes back to page 0. No page is built here: the first one is built when the view is next
     * measured, and that first build does not call onPageChanged.
     */
    public void setAdapter(PagedAdapter adapter) {
        mAdapter = adapter;
        mCurrentPage = 0;
        mPageView = null;
        removeAllViews();
        requestLayout();
    }

    public void setOnPageChangeListener(OnPagedViewChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Builds page (through the adapter, with no convertView), shows it in place of the current
     * one, then calls onPageChanged. A page outside 0..getCount()-1 or the current one is
     * ignored. Before the first page is built it only sets the page to build.
     */
    public void smoothScrollToPage(int page) {
        if (mAdapter == null || page < 0 || page >= mAdapter.getCount() || page == mCurrentPage) {
            return;
        }
        int previousPage = mCurrentPage;
        mCurrentPage = page;
        if (mPageView != null) {
            removeView(mPageView);
            mPageView = mAdapter.getView(mCurrentPage, null, this);
            addView(mPageView);
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChanged(this, previousPage, mCurrentPage);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mPageView == null && mAdapter != null && mCurrentPage < mAdapter.getCount()) {
            mPageView = mAdapter.getView(mCurrentPage, null, this);
            addViewInLayout(mPageView, -1, mPageView.getLayoutParams() != null
                    ? mPageView.getLayoutParams() : generateDefaultLayoutParams());
        }
        if (mPageView != null) {
            mPageView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mPageView != null) {
            mPageView.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes the touch stream from the page once a horizontal drag passes the touch slop.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mTracking = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startTrackingIfDragged(ev);
                break;
        }
        return mTracking;
    }

    /**
     * A drag left or right by more than a quarter of the width (at least the touch slop) goes
     * to the next or previous page when the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mTracking = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startTrackingIfDragged(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    mTracking = false;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onStopTracking(this);
                    }
                    float dx = ev.getX() - mDownX;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(dx) > Math.max(mTouchSlop, getWidth() / 4)) {
                        smoothScrollToPage(dx < 0 ? mCurrentPage + 1 : mCurrentPage - 1);
                    }
                }
                break;
        }
        return true;
    }

    private void startTrackingIfDragged(MotionEvent ev) {
        if (!mTracking && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mTracking = true;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onStartTracking(this);
            }
        }
    }
}
