/*
 * Reads the server and camera group indexes from the intent, counts the pages, and hands itself to
 * LiveView2SwipeAdapter and LiveView2PageListener, which reach its private state through the
 * static accessors and setters. The adapter fills the Page1 and Page2 fields as it builds pages.
 * setActivePage stops the Page1 pair and starts the Page2 pair, and videosStarted keeps a pair
 * from being started twice. onPause stops both pairs and onResume restarts the Page2 pair, so
 * views poll only while the activity is in the foreground.
 */
package com.ralvibex.android.spyimobile.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.ralvibex.android.spyimobile.JpegVideoImageView;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.CameraGroup;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

import unnamed.LiveView2PageListener;
import unnamed.LiveView2SwipeAdapter;

/**
 * Paged live view that shows a camera group as pages of 2 JPEG video views, left and right. The
 * adapter builds one page at a time: the views of the last page built are Page2, those of the page
 * built before are Page1. Only the page in view polls.
 */
public class Activity_liveView_2 extends GDActivity {

    //region Properties

    private static final String logTag = Activity_liveView_2.class.getSimpleName();
    private PagedView pagedView;
    /**
     * One dot per page. setActivePage lights the dot of the page in view, so this must be assigned
     * before setActivePage is first called.
     */
    private PageIndicator pageIndicator;
    /**
     * Stays 0 when the group has no cameras, and then the indicator gets no dots.
     */
    private int pageCount = 0;
    /**
     * Boxed from the int extras and read only in onCreate to find the camera group.
     */
    private Integer serverIndex, cameraGroupIndex;
    private CameraGroup cameraGroup;
    private final int camerasPerPage = 2;
    /**
     * ready becomes true at the end of onCreate; the adapter makes the first page it builds
     * active and clears it.
     */
    private boolean portrait = true, ready;
    /**
     * True while the Page2 views poll; a newly built page clears it until it is made active.
     */
    private boolean videosStarted = false;

    /**
     * The code checks only the left view of a pair for null before using both, so both views of a
     * pair have to be set together.
     */
    private JpegVideoImageView leftVideoPage1, rightVideoPage1, leftVideoPage2, rightVideoPage2;

    //endregion

    //region Getters

    public static String getLogTag() {
        return logTag;
    }

    /**
     * These static accessors take the activity so the page listener and swipe adapter can reach
     * its private state.
     */
    public static int getPageCount(Activity_liveView_2 activity) {
        return activity.pageCount;
    }

    public static int getCamerasPerPage(Activity_liveView_2 activity) {
        return activity.camerasPerPage;
    }

    public static CameraGroup getCameraGroup(Activity_liveView_2 activity) {
        return activity.cameraGroup;
    }

    public static boolean isPortrait(Activity_liveView_2 activity) {
        return activity.portrait;
    }

    public static boolean isReady(Activity_liveView_2 activity) {
        return activity.ready;
    }

    public static JpegVideoImageView getLeftVideoPage2(Activity_liveView_2 activity) {
        return activity.leftVideoPage2;
    }

    public static JpegVideoImageView getRightVideoPage2(Activity_liveView_2 activity) {
        return activity.rightVideoPage2;
    }

    //endregion

    //region Setters

    public static void clearReady(Activity_liveView_2 activity, boolean value) {
        // The value argument is not read; the flag is always cleared.
        activity.ready = false;
    }

    /**
     * Called by the adapter to record the left view of the page built before, which setActivePage
     * stops.
     */
    public static void setLeftVideoPage1(Activity_liveView_2 activity, JpegVideoImageView video) {
        activity.leftVideoPage1 = video;
    }

    public static void setRightVideoPage1(Activity_liveView_2 activity, JpegVideoImageView video) {
        activity.rightVideoPage1 = video;
    }

    /**
     * The adapter sets the left view first for each page it builds, so a new page is marked not
     * started.
     */
    public static void setLeftVideoPage2(Activity_liveView_2 activity, JpegVideoImageView video) {
        activity.leftVideoPage2 = video;
        activity.videosStarted = false;
    }

    public static void setRightVideoPage2(Activity_liveView_2 activity, JpegVideoImageView video) {
        activity.rightVideoPage2 = video;
    }

    //endregion

    //region Page change listener

    private OnPagedViewChangeListener pageChangeListener = new LiveView2PageListener(this);

    //endregion

    //region Lifecycle functions

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.v(logTag, "onCreate");

        // Keeps the display awake while this window is shown; the flag ends with the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A landscape configuration, at any display rotation, picks the landscape page layout;
        // both layouts hold 2 views.
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;

        // The content view must be set before the findViewById lookups below, which would
        // otherwise return null.
        setActionBarContentView(R.layout.activity_liveview_paged);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getInt yields 0 for a missing key, so a missing index is read as 0.
            serverIndex = b.getInt("ServerIndex");
            cameraGroupIndex = b.getInt("CameraGroupIndex");

            Log.v(logTag, "onCreate: Setting up the cameras list..");
            cameraGroup = Servers.getInstance().getServerFromId(serverIndex).cameraGroups.get(cameraGroupIndex);

            // Every page needs a camera for its left view, so 5 cameras give 3 pages and 0
            // cameras none.
            pageCount = (cameraGroup.getCamerasNumber() + camerasPerPage - 1) / camerasPerPage;

            pagedView = (PagedView) findViewById(R.id.paged_view);
            pagedView.setOnPageChangeListener(pageChangeListener);
            pagedView.setAdapter(new LiveView2SwipeAdapter(Activity_liveView_2.this));

            pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
            pageIndicator.setDotCount(pageCount);
            // Set last, after pageIndicator is assigned, because making a page active when ready
            // is true goes through setActivePage, which dereferences pageIndicator.
            ready = true;
        } else {
            // With no extras no field is set. Calling finish() from onCreate ends the activity
            // without onResume or onPause, so neither of them touches the null views.
            finish();
        }
    }

    @Override
    public void onPause() {
        Log.v(logTag, "onPause");
        super.onPause();

        // Stops both pairs and clears videosStarted, so the next onResume can start the Page2 pair
        // again.
        stopAllVideos();
    }

    @Override
    public void onResume() {
        Log.v(logTag, "onResume");
        super.onResume();

        // Before the first page is built there is nothing to start; making it active starts it.
        startVideos();
    }

    /**
     * Called for the page now in view: its dot is lit, the page left stops and the page in view
     * polls.
     */
    public static void setActivePage(Activity_liveView_2 activity, int activePage) {
        Log.v(logTag, "SetActivePage " + activePage);

        activity.pageIndicator.setActiveDot(activePage);

        // The first page can be reported twice (by the adapter and by the page listener); its
        // views are started once.
        if (!activity.videosStarted) {
            // Only the left view is tested because the pair is set together. A null left view
            // means no earlier page has been built, so there is nothing to stop.
            if (activity.leftVideoPage1 != null) {
                activity.leftVideoPage1.StopVideo();
                activity.rightVideoPage1.StopVideo();
            }
            // startVideos starts the Page2 pair (the last page built) and sets videosStarted, so a
            // second report for the same page does nothing.
            activity.startVideos();
        }
    }

    //endregion

    //region Video handling functions

    private void startVideos() {
        // Does nothing while a pair is already polling or before any page has been built. The
        // Page1 pair is never started here.
        if (!videosStarted && leftVideoPage2 != null) {
            leftVideoPage2.StartVideo();
            rightVideoPage2.StartVideo();
            videosStarted = true;
        }
    }

    private void stopAllVideos() {
        if (leftVideoPage1 != null) {
            leftVideoPage1.StopVideo();
            rightVideoPage1.StopVideo();
        }
        if (leftVideoPage2 != null) {
            leftVideoPage2.StopVideo();
            rightVideoPage2.StopVideo();
        }
        // Cleared even if no views exist yet, so a page made active later starts normally.
        videosStarted = false;
    }

    //endregion
}
