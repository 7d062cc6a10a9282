/*
 * Reads the server, camera group and cycling extras from the intent, loads the ordered group,
 * counts the pages, and hands itself to LiveView4MjpegSwipeAdapter and LiveView4MjpegPageListener,
 * which reach its private state through the static accessors and setters. The adapter fills the
 * prevVideo and video fields as it builds pages. setActivePage records the page, lights its dot,
 * stops the prevVideo views and starts the video views, with videosStarted keeping a page from
 * being started twice. onPause stops all eight views and the cycling timer, and onResume restarts
 * the current four views and, when cycling applies, the timer.
 */
package com.ralvibex.android.spyimobile.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.CameraGroup;
import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

import unnamed.LiveView4MjpegPageListener;
import unnamed.LiveView4MjpegSwipeAdapter;

/**
 * The camera tab of a server: its camera group, in the order saved by Activity_OrderCameras, as
 * pages of 4 MJPEG video views. Only the page in view streams. With the extra Cyclic 1 the grid
 * turns to the next page, wrapping after the last, every CycleTime seconds while it is shown.
 * The adapter builds one page at a time: the views of the last page built are video1..4, those of
 * the page built before are prevVideo1..4.
 */
public class Activity_liveView_4_mjpeg extends GDActivity {

    //region Properties

    private static final String logTag = Activity_liveView_4_mjpeg.class.getSimpleName();
    private PagedView pagedView;
    private PageIndicator pageIndicator;
    private int pageCount = 0;
    /**
     * Holds -1 until setActivePage first runs, and after that the index of the page in view, which
     * getActivePage hands to the adapter and listener.
     */
    private int activePage = -1;

    private Integer serverIndex, cameraGroupIndex;
    /**
     * Both are read with getInt, so a missing extra gives 0 and turns cycling off. cycleTime is in
     * seconds.
     */
    private int cyclic = 0, cycleTime = 0;

    /**
     * Matches the four view fields of a page; the page count below divides by it.
     */
    private final int camerasPerPage = 4;
    private CameraGroup cameraGroup;
    /**
     * ready becomes true at the end of onCreate; the adapter makes the first page it builds
     * active and clears it.
     */
    private boolean portrait = true, ready;
    /**
     * True while video1..4 stream; a newly built page clears it until it is made active.
     */
    private boolean videosStarted = false;

    /**
     * The four views of the page built before. They are stopped when a new page becomes active and
     * on pause.
     */
    private iVideoView_Mjpeg_multi prevVideo1, prevVideo2, prevVideo3, prevVideo4;
    private iVideoView_Mjpeg_multi video1, video2, video3, video4;

    /**
     * Bound to the main looper, so cycleRunnable runs on the UI thread, where it may scroll
     * pagedView.
     */
    private final Handler cycleHandler = new Handler(Looper.getMainLooper());
    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            // Re-posts itself after each turn, so pages keep turning every cycleTime seconds until
            // onPause removes the pending callback. For example, a cycleTime of 5 posts with a
            // 5000 ms delay.
            cycleHandler.postDelayed(this, cycleTime * 1000L);
        }
    };

    //endregion

    //region Getters

    public static String getLogTag() {
        return logTag;
    }

    /**
     * These static accessors take the activity so the page listener and swipe adapter can reach
     * its private state.
     */
    public static int getPageCount(Activity_liveView_4_mjpeg activity) {
        return activity.pageCount;
    }

    public static int getActivePage(Activity_liveView_4_mjpeg activity) {
        return activity.activePage;
    }

    public static int getCamerasPerPage(Activity_liveView_4_mjpeg activity) {
        return activity.camerasPerPage;
    }

    public static CameraGroup getCameraGroup(Activity_liveView_4_mjpeg activity) {
        return activity.cameraGroup;
    }

    public static boolean isPortrait(Activity_liveView_4_mjpeg activity) {
        return activity.portrait;
    }

    public static boolean isReady(Activity_liveView_4_mjpeg activity) {
        return activity.ready;
    }

    public static iVideoView_Mjpeg_multi getVideo1(Activity_liveView_4_mjpeg activity) {
        return activity.video1;
    }

    public static iVideoView_Mjpeg_multi getVideo2(Activity_liveView_4_mjpeg activity) {
        return activity.video2;
    }

    public static iVideoView_Mjpeg_multi getVideo3(Activity_liveView_4_mjpeg activity) {
        return activity.video3;
    }

    public static iVideoView_Mjpeg_multi getVideo4(Activity_liveView_4_mjpeg activity) {
        return activity.video4;
    }

    //endregion

    //region Setters

    public static void clearReady(Activity_liveView_4_mjpeg activity, boolean value) {
        // The value argument is not read; the flag is always cleared.
        activity.ready = false;
    }

    public static void setPrevVideo1(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.prevVideo1 = video;
    }

    public static void setPrevVideo2(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.prevVideo2 = video;
    }

    public static void setPrevVideo3(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.prevVideo3 = video;
    }

    public static void setPrevVideo4(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.prevVideo4 = video;
    }

    /**
     * The adapter sets video1 first for each page it builds, so a new page is marked not started.
     */
    public static void setVideo1(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.video1 = video;
        activity.videosStarted = false;
    }

    public static void setVideo2(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.video2 = video;
    }

    public static void setVideo3(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.video3 = video;
    }

    public static void setVideo4(Activity_liveView_4_mjpeg activity, iVideoView_Mjpeg_multi video) {
        activity.video4 = video;
    }

    //endregion

    //region Page change listener

    private OnPagedViewChangeListener pageChangeListener = new LiveView4MjpegPageListener(this);

    //endregion

    //region Lifecycle functions

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.v(logTag, "onCreate");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A landscape configuration, at any display rotation, picks the landscape page layout;
        // both layouts hold 4 views.
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;

        setActionBarContentView(R.layout.activity_liveview_paged);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            serverIndex = b.getInt("ServerIndex");
            cameraGroupIndex = b.getInt("CameraGroupIndex");
            // Cyclic must be exactly 1 to enable cycling; see the check in onResume.
            cyclic = b.getInt("Cyclic");
            cycleTime = b.getInt("CycleTime");

            Log.v(logTag, "onCreate: Setting up the cameras list..");
            cameraGroup = Activity_OrderCameras.getOrderedCameraGroup(serverIndex, cameraGroupIndex);

            // There is at least one page, even for 0 cameras: the adapter clears the slots past
            // the last camera.
            int camerasNumber = cameraGroup.getCamerasNumber();
            // For example, 9 cameras give (9 + 3) / 4 = 3 pages, and the last page holds one
            // camera.
            pageCount = (camerasNumber + camerasPerPage - 1) / camerasPerPage;
            // This also keeps the modulo in showNextPage away from a zero divisor.
            if (pageCount == 0)
                pageCount = 1;

            pagedView = (PagedView) findViewById(R.id.paged_view);
            pagedView.setOnPageChangeListener(pageChangeListener);
            // The adapter reads pageCount through getPageCount, so the count is computed before
            // the adapter is set.
            pagedView.setAdapter(new LiveView4MjpegSwipeAdapter(Activity_liveView_4_mjpeg.this));

            pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
            pageIndicator.setDotCount(pageCount);
            // Assigned only once pageIndicator exists, since a page made active while ready is
            // true passes through setActivePage, which uses the indicator.
            ready = true;
        } else {
            // With no extras nothing is set up. Finishing from onCreate skips onResume and
            // onPause, so neither touches the null views or posts the cycle.
            finish();
        }
    }

    @Override
    public void onPause() {
        Log.v(logTag, "onPause");
        super.onPause();

        // Removing the pending callback ends the self-reposting chain; without it the grid would
        // keep turning while the activity is hidden.
        cycleHandler.removeCallbacks(cycleRunnable);
        stopAllVideos();
    }

    @Override
    public void onResume() {
        Log.v(logTag, "onResume");
        super.onResume();

        // Before the first page is built there is nothing to start; making it active starts it.
        startVideos();

        // Cycling needs Cyclic 1, a positive time and more than one page, because a single page
        // has nothing to turn to. Each resume posts a fresh delay, so the first turn after
        // returning comes a full cycleTime later.
        if (cyclic == 1 && cycleTime > 0 && pageCount > 1) {
            Log.v(logTag, "onResume: cycling every " + cycleTime + " s");
            cycleHandler.postDelayed(cycleRunnable, cycleTime * 1000L);
        }
    }

    /**
     * Called for the page now in view: its dot is lit, the page left stops and the page in view
     * streams.
     */
    public static void setActivePage(Activity_liveView_4_mjpeg activity, int activePage) {
        Log.v(logTag, "SetActivePage " + activePage);

        // Stored so that getActivePage reports it; the index comes from the adapter or the
        // listener.
        activity.activePage = activePage;
        activity.pageIndicator.setActiveDot(activePage);

        // The first page can be reported twice (by the adapter and by the page listener); its
        // views are started once.
        if (!activity.videosStarted) {
            // A null prevVideo1 means no earlier page was built. The four views are set together,
            // so only the first is tested.
            if (activity.prevVideo1 != null) {
                activity.prevVideo1.StopVideo();
                activity.prevVideo2.StopVideo();
                activity.prevVideo3.StopVideo();
                activity.prevVideo4.StopVideo();
            }
            activity.startVideos();
        }
    }

    //endregion

    //region Video handling functions

    /**
     * Turns to the next page, or to the first after the last one.
     */
    private void showNextPage() {
        // For example, with 3 pages page 0 goes to 1, and page 2 wraps to (2 + 1) % 3 = 0.
        int next = (pagedView.getCurrentPage() + 1) % pageCount;
        Log.v(logTag, "showNextPage: " + next);
        pagedView.smoothScrollToPage(next);
    }

    private void startVideos() {
        // Does nothing while the current four views already stream or before any page exists. The
        // prevVideo views are never started here.
        if (!videosStarted && video1 != null) {
            video1.StartVideo();
            video2.StartVideo();
            video3.StartVideo();
            video4.StartVideo();
            videosStarted = true;
        }
    }

    private void stopAllVideos() {
        if (prevVideo1 != null) {
            prevVideo1.StopVideo();
            prevVideo2.StopVideo();
            prevVideo3.StopVideo();
            prevVideo4.StopVideo();
        }
        if (video1 != null) {
            video1.StopVideo();
            video2.StopVideo();
            video3.StopVideo();
            video4.StopVideo();
        }
        // Cleared even when no views exist yet, so the next page made active starts its four
        // views.
        videosStarted = false;
    }

    //endregion
}
