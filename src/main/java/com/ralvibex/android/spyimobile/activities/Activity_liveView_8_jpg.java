/*
 * Shows a camera group's live JPEG streams as swipeable pages, six views a page in landscape and
 * eight in portrait, with a dot indicator under the pager. onCreate picks the page size from the
 * orientation, reads the server and group indices from the intent extras, looks up the group,
 * computes the page count, and hands the paged view a page listener and an adapter, both built
 * with this activity. Two sets of video views, prev and next, are held in fields that only the
 * static setters assign. setActivePage stops the prev set and starts the next one. onPause and
 * onStop stop both sets, and resumeVideos records whether the prev set was playing, so onResume
 * restarts that set or else the next one.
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

import unnamed.LiveView8JpgPageListener;
import unnamed.LiveView8JpgSwipeAdapter;

/**
 * Extends the GreenDroid activity so that setActionBarContentView can place the paged layout under
 * its action bar.
 */
public class Activity_liveView_8_jpg extends GDActivity {

    //region Properties

    private static final String tag = Activity_liveView_8_jpg.class.getSimpleName();
    private PagedView pagedView;
    private PageIndicator pageIndicator;
    /**
     * Number of pager pages and indicator dots, computed in onCreate; it stays 0 when the intent
     * has no extras and the activity finishes.
     */
    private int pageCount = 0;
    /**
     * Boxed from the int extras; only onCreate uses them, to find the camera group.
     */
    private Integer serverIndex, cameraGroupIndex;
    private CameraGroup cameraGroup;
    /**
     * Becomes 6 in landscape or 8 in portrait; onCreate sets it before dividing by it, so the page
     * count never divides by 0.
     */
    private int camerasPerPage = 0;
    /**
     * portrait decides whether the two extra slots of each set are started and stopped;
     * pagingReady turns true only once the pager and indicator are configured.
     */
    private boolean portrait = true, pagingReady;
    /**
     * Raised by stopAllVideos when the first prev-set view was playing; onResume reads it to
     * choose which set to restart and then lowers it.
     */
    private boolean resumeVideos = false;

    // Prev page
    private JpegVideoImageView prevPageVideo1, prevPageVideo2, prevPageVideo3, prevPageVideo4, prevPageVideo5, prevPageVideo6, prevPageExtraVideo1, prevPageExtraVideo2;

    // Next page
    private JpegVideoImageView nextPageVideo1, nextPageVideo2, nextPageVideo3, nextPageVideo4, nextPageVideo5, nextPageVideo6, nextPageExtraVideo1, nextPageExtraVideo2;

    //endregion

    //region Getters

    public static String getTag() {
        return tag;
    }

    /**
     * The static accessors take the activity as an argument rather than acting on this, so any
     * holder of the instance can read or write its private state.
     */
    public static int getPageCount(Activity_liveView_8_jpg activity) {
        return activity.pageCount;
    }

    public static int getCamerasPerPage(Activity_liveView_8_jpg activity) {
        return activity.camerasPerPage;
    }

    public static CameraGroup getCameraGroup(Activity_liveView_8_jpg activity) {
        return activity.cameraGroup;
    }

    public static boolean isPortrait(Activity_liveView_8_jpg activity) {
        return activity.portrait;
    }

    //endregion

    //region Setters

    public static void clearPagingReady(Activity_liveView_8_jpg activity, boolean value) {
        // The only place that lowers pagingReady; onCreate is the only place that raises it.
        activity.pagingReady = false;
    }

    public static boolean isPagingReady(Activity_liveView_8_jpg activity) {
        return activity.pagingReady;
    }

    /**
     * The activity never assigns the prev set itself, so until these setters are called, the
     * checks on prevPageVideo1 skip the whole set in every video method.
     */
    public static void setPrevPageVideo1(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo1 = jpegVideoImageView;
    }

    public static void setPrevPageVideo2(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo2 = jpegVideoImageView;
    }

    public static void setPrevPageVideo3(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo3 = jpegVideoImageView;
    }

    public static void setPrevPageVideo4(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo4 = jpegVideoImageView;
    }

    public static void setPrevPageVideo5(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo5 = jpegVideoImageView;
    }

    public static void setPrevPageVideo6(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageVideo6 = jpegVideoImageView;
    }

    public static void setPrevPageExtraVideo1(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageExtraVideo1 = jpegVideoImageView;
    }

    public static void setPrevPageExtraVideo2(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.prevPageExtraVideo2 = jpegVideoImageView;
    }

    /**
     * Each next-set setter has a matching getter; setActivePage and onResume start this set, and
     * stopAllVideos stops it.
     */
    public static JpegVideoImageView getNextPageVideo1(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo1;
    }

    public static void setNextPageVideo1(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo1 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageVideo2(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo2;
    }

    public static void setNextPageVideo2(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo2 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageVideo3(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo3;
    }

    public static void setNextPageVideo3(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo3 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageVideo4(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo4;
    }

    public static void setNextPageVideo4(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo4 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageVideo5(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo5;
    }

    public static void setNextPageVideo5(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo5 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageVideo6(Activity_liveView_8_jpg activity) {
        return activity.nextPageVideo6;
    }

    public static void setNextPageVideo6(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageVideo6 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageExtraVideo1(Activity_liveView_8_jpg activity) {
        return activity.nextPageExtraVideo1;
    }

    public static void setNextPageExtraVideo1(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageExtraVideo1 = jpegVideoImageView;
    }

    public static JpegVideoImageView getNextPageExtraVideo2(Activity_liveView_8_jpg activity) {
        return activity.nextPageExtraVideo2;
    }

    public static void setNextPageExtraVideo2(Activity_liveView_8_jpg activity, JpegVideoImageView jpegVideoImageView) {
        activity.nextPageExtraVideo2 = jpegVideoImageView;
    }

    //endregion

    //region Page change listener

    private OnPagedViewChangeListener pageChangeListener = new LiveView8JpgPageListener(this);

    //endregion

    //region Lifecycle functions

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.v(tag, "onCreate");

        // Set FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Get orientation and set the camera per page variable according to it
        Log.v(tag, "onCreate:Setup orientation..");
        // The configuration tells landscape from portrait whatever the display's rotation (0 is
        // landscape on a tablet): landscape has 6 cameras per page, portrait 8, and the two extra
        // slots fill the taller grid.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portrait = false;
            camerasPerPage = 6;
        } else {
            portrait = true;
            camerasPerPage = 8;
        }

        // Set the content view
        setActionBarContentView(R.layout.activity_liveview_paged);

        // Get the cameras data
        Log.v(tag, "onCreate:Getting the cameras data..");
        // getExtras returns null when the launching intent carried none; the else branch then
        // finishes without building the pager, and pageIndicator stays null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getInt falls back to 0 for a missing key, so an absent index becomes 0 rather than
            // failing here.
            serverIndex = b.getInt("ServerIndex");
            cameraGroupIndex = b.getInt("CameraGroupIndex");

            // Get the camera group
            Log.v(tag, "onCreate: Setting up the cameras list..");
            // The group is resolved before paging because its camera count sets the page count and
            // the adapter is built right after.
            cameraGroup = Servers.getInstance().getServerFromId(serverIndex).cameraGroups.get(cameraGroupIndex);

            // Calculate the page count according to the cameras in this group
            int quot, mod, camerasNumber = cameraGroup.getCamerasNumber();

            Log.v(tag, "onCreate:Setting up the paging..");
            // Rounds camerasNumber / camerasPerPage up, with a floor of one page. Portrait with 10
            // cameras gives quot 1 and mod 2, so 2 pages. Portrait with 5 gives quot 0, which is
            // raised to 1, and mod 5 adds nothing because quot is 0. Landscape with 12 gives quot
            // 2 and mod 0, so 2 pages. An empty group still gets 1 page.
            quot = camerasNumber / this.camerasPerPage;
            mod = camerasNumber % this.camerasPerPage;

            pageCount = quot;

            if (pageCount == 0)
                pageCount = 1;

            if (mod != 0) {
                // The quot check stops a group smaller than one page from getting 2 pages, since
                // the floor above already counted its partial page.
                if (quot != 0)
                    pageCount++;
            }

            // Set up the paging view
            pagedView = (PagedView) findViewById(R.id.paged_view);
            // The listener was built with this activity during field initialization, before
            // onCreate ran, and is only attached here.
            pagedView.setOnPageChangeListener(pageChangeListener);
            // The adapter receives the activity once camerasPerPage, cameraGroup and pageCount are
            // all set.
            pagedView.setAdapter(new LiveView8JpgSwipeAdapter(Activity_liveView_8_jpg.this));

            // Set up the page indicator
            pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
            // One dot per page, matching the computed count; the active dot moves later through
            // setActivePage.
            pageIndicator.setDotCount(pageCount);
            // Raised last, after both the pager and the indicator are configured.
            pagingReady = true;
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        Log.v(tag, "onPause");
        // Stops both sets after the platform pause. onStop repeats the call, and since
        // stopAllVideos never lowers resumeVideos, the flag recorded at pause survives the second
        // call.
        super.onPause();

        Log.v(tag, "onPause_StopVideos");
        stopAllVideos();
    }

    @Override
    public void onStop() {
        Log.v(tag, "onStop");
        super.onStop();

        Log.v(tag, "onStop-StopVideos");
        stopAllVideos();
    }

    @Override
    public void onResume() {
        Log.v(tag, "onResume");
        super.onResume();

        Log.v(tag, "onResume-StartVideos");
        // The prev set is restarted only if it was playing at the last stop; otherwise the next
        // set is started, if one has been assigned.
        if (resumeVideos && prevPageVideo1 != null) {
            Log.v(tag, "startAllVideos: prev");
            prevPageVideo1.StartVideo();
            prevPageVideo2.StartVideo();
            prevPageVideo3.StartVideo();
            prevPageVideo4.StartVideo();
            prevPageVideo5.StartVideo();
            prevPageVideo6.StartVideo();
            // The two extra views belong only to 8-camera portrait pages, so landscape touches
            // just six views.
            if (this.portrait) {
                prevPageExtraVideo1.StartVideo();
                prevPageExtraVideo2.StartVideo();
            }
        } else if (nextPageVideo1 != null) {
            Log.v(tag, "startAllVideos: new");
            nextPageVideo1.StartVideo();
            nextPageVideo2.StartVideo();
            nextPageVideo3.StartVideo();
            nextPageVideo4.StartVideo();
            nextPageVideo5.StartVideo();
            nextPageVideo6.StartVideo();
            if (this.portrait) {
                nextPageExtraVideo1.StartVideo();
                nextPageExtraVideo2.StartVideo();
            }
        }
        // Lowered after every resume, so the prev set is favoured again only if a later stop finds
        // it playing.
        resumeVideos = false;
    }

    /**
     * Moves the indicator dot to activePage, then stops the prev set before starting the next set.
     */
    public static void setActivePage(Activity_liveView_8_jpg activity, int activePage) {
        Log.v(tag, "SetActivePage");

        // Requires the indicator from onCreate, which exists only when the intent had extras.
        activity.pageIndicator.setActiveDot(activePage);

        Log.v(tag, "SetActivePage-StopVideos");
        // prevPageVideo1 stands for its set: when it is non-null, the other five views, and in
        // portrait the two extras, are called without their own checks.
        if (activity.prevPageVideo1 != null) {
            activity.prevPageVideo1.StopVideo();
            activity.prevPageVideo2.StopVideo();
            activity.prevPageVideo3.StopVideo();
            activity.prevPageVideo4.StopVideo();
            activity.prevPageVideo5.StopVideo();
            activity.prevPageVideo6.StopVideo();
            if (activity.portrait) {
                activity.prevPageExtraVideo1.StopVideo();
                activity.prevPageExtraVideo2.StopVideo();
            }
        }

        Log.v(tag, "SetActivePage-StartVideos");
        if (activity.nextPageVideo1 != null) {
            activity.nextPageVideo1.StartVideo();
            activity.nextPageVideo2.StartVideo();
            activity.nextPageVideo3.StartVideo();
            activity.nextPageVideo4.StartVideo();
            activity.nextPageVideo5.StartVideo();
            activity.nextPageVideo6.StartVideo();
            if (activity.portrait) {
                activity.nextPageExtraVideo1.StartVideo();
                activity.nextPageExtraVideo2.StartVideo();
            }
        }
    }

    //endregion

    //region Video handling functions

    private void stopAllVideos() {
        // Unlike setActivePage, this also records whether the prev set was playing before stopping
        // it.
        if (prevPageVideo1 != null) {
            Log.v(tag, "stopAllVideos: prev");
            // Only the first view's state is sampled, and only to raise the flag; a set that is
            // already stopped leaves resumeVideos as it was.
            if (prevPageVideo1.isPlaying() == true) {
                resumeVideos = true;
            }
            prevPageVideo1.StopVideo();
            prevPageVideo2.StopVideo();
            prevPageVideo3.StopVideo();
            prevPageVideo4.StopVideo();
            prevPageVideo5.StopVideo();
            prevPageVideo6.StopVideo();
            if (this.portrait) {
                prevPageExtraVideo1.StopVideo();
                prevPageExtraVideo2.StopVideo();
            }
        }
        // The next set is stopped too but leaves no record; onResume restarts it whenever the prev
        // set is not chosen.
        if (nextPageVideo1 != null) {
            Log.v(tag, "stopAllVideos: new");
            nextPageVideo1.StopVideo();
            nextPageVideo2.StopVideo();
            nextPageVideo3.StopVideo();
            nextPageVideo4.StopVideo();
            nextPageVideo5.StopVideo();
            nextPageVideo6.StopVideo();
            if (this.portrait) {
                nextPageExtraVideo1.StopVideo();
                nextPageExtraVideo2.StopVideo();
            }
        }
    }

    //endregion
}
