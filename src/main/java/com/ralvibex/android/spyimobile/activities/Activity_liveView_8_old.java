/*
 * Shows a server's camera group as pages of eight cameras with a dot indicator, without any video
 * start or stop handling. onCreate installs the adapter first, then reads the server and group
 * indices from the extras, connects the server, takes the group's camera list and counts the
 * pages. The static setActivePage only moves the active dot through the private setActiveDot.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.util.Log;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.CameraGroup;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import unnamed.OldPageListener;
import unnamed.OldPagerAdapter;

/**
 * Unlike the video activities, this one keeps no page listener attached and no video state.
 */
public class Activity_liveView_8_old extends GDActivity {

    //region Properties

    private PagedView pagedView;

    private PageIndicator pageIndicator;

    /**
     * Computed in onCreate from eight cameras a page; it stays 0 for an empty group.
     */
    private int pageCount = 0;

    private CameraGroup cameraGroup;

    //endregion

    public Activity_liveView_8_old() {
        // The listener is created but never attached to the paged view
        new OldPageListener(this);
    }

    //region Getters

    public static int getPageCount(Activity_liveView_8_old activity) {
        return activity.pageCount;
    }

    //endregion

    //region Lifecycle functions

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set adapter
        setActionBarContentView(R.layout.activity_liveview_paged);
        pagedView = (PagedView) findViewById(R.id.paged_view);
        // The adapter is set before the extras are checked, so it is in place even when the
        // activity then finishes.
        pagedView.setAdapter(new OldPagerAdapter(Activity_liveView_8_old.this, (byte) 0));

        Log.v("liveView8_activity", "Creation..");

        // Set up the page indicator
        Log.v("liveView8_activity", "Setting up the paging..");
        pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
        Log.v("liveView8_activity", "Paging set up");

        // Get the cameras data
        Log.v("liveView8_activity", "Getting the cameras data..");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            Integer serverIndex, cameraGroupIndex;
            Server server;
            serverIndex = b.getInt("ServerIndex");
            cameraGroupIndex = b.getInt("CameraGroupIndex");

            // Looked up by position in ServersList, and the server is connected before its camera
            // groups are read.
            server = Servers.getInstance().ServersList.elementAt(serverIndex);
            server.Connect();

            cameraGroup = server.cameraGroups.elementAt(cameraGroupIndex);
            int quot, mod, camerasNumber = cameraGroup.Cameras.size();

            // Rounds up with no minimum: 17 cameras give mod 1, so 2 + 1 = 3 pages; 16 give 2
            // pages; an empty group gives 0.
            mod = camerasNumber % 8;
            if (mod > 0) {
                quot = camerasNumber / 8;
                pageCount = quot + 1;
            } else {
                pageCount = camerasNumber / 8;
            }

            Log.v("liveView8_activity", "Cameras data got");

            // The active dot is set before the dot count, one dot a page.
            setActiveDot(pagedView.getCurrentPage());
            pageIndicator.setDotCount(pageCount);
            Log.v("liveView8_activity", "Created");
        } else {
            finish();
        }
    }

    public static void setActivePage(Activity_liveView_8_old activity, int activePage) {
        // Delegates to the private helper so outside code can move the indicator dot.
        activity.setActiveDot(activePage);
    }

    private void setActiveDot(int activePage) {
        pageIndicator.setActiveDot(activePage);
    }

    //endregion
}
