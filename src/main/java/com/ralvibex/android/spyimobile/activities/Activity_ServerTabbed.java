/*
 * Builds a tabbed screen for one server from the ServerIndex and CameraGroupIndex extras. It loads
 * the server's ServPref, creating a default one if it is missing. A Cameras tab is added only when
 * LiveType is 1, and an I/O tab is added in every case. An action-bar item with id 1 opens the
 * camera-ordering screen for a result. A RESULT_OK answer restarts this activity with its original
 * intent, so onCreate rebuilds the tabs from current preferences. Without extras the activity
 * finishes.
 */
package com.ralvibex.android.spyimobile.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.DatabaseHelper;
import com.ralvibex.android.spyimobile.data.ServPref;

import greendroid.app.GDTabActivity;
import greendroid.graphics.drawable.ActionBarDrawable;
import greendroid.widget.ActionBarItem;
import greendroid.widget.NormalActionBarItem;

public class Activity_ServerTabbed extends GDTabActivity {
    private int serverIndex;
    private int cameraGroupIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            this.serverIndex = extras.getInt("ServerIndex");
            this.cameraGroupIndex = extras.getInt("CameraGroupIndex");

            // Registered with id 1, the value matched in onHandleActionBarItemClick.
            addActionBarItem(super.getActionBar_2().newActionBarItem(NormalActionBarItem.class)
                    .setDrawable(new ActionBarDrawable(this, R.drawable.gd_action_bar_share)), 1);

            DatabaseHelper dbh = new DatabaseHelper();
            ServPref pref = dbh.GetServPref_ById(serverIndex);
            if (pref == null) {
                dbh.CreateDefaultServPref(serverIndex);
                pref = dbh.GetServPref_ById(serverIndex);
            }


            // LiveType 2, like any value other than 1, adds no Cameras tab; the I/O tab below is
            // still added.
            switch (pref.LiveType) {
                case 1:
                    Intent camerasTabIntent = new Intent(this, Activity_liveView_4_mjpeg.class);
                    camerasTabIntent.putExtra("ServerIndex", serverIndex);
                    // The tab is given camera group 0, not the cameraGroupIndex read from the
                    // extras.
                    camerasTabIntent.putExtra("CameraGroupIndex", 0);
                    // The saved Cyclic flag and CycleDur are passed on, so the camera tab receives
                    // the cycling settings.
                    camerasTabIntent.putExtra("Cyclic", pref.Cyclic);
                    camerasTabIntent.putExtra("CycleTime", pref.CycleDur);
                    addTab("TAB_CAM", "Cameras", camerasTabIntent);
                    break;
                case 2:
                    break;

            }
            Intent iIo = new Intent(this, Activity_IoPortsList.class);
            iIo.putExtra("ServerIndex", serverIndex);
            addTab("TAB_IO", "I/O", iIo);

        } else {
            this.finish();
        }
    }

    @Override
    public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
        switch (item.getItemId()) {
            case 1: {
                Intent ia = new Intent(this, Activity_OrderCameras.class);
                ia.putExtra("ServerIndex", this.serverIndex);
                ia.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Ordina Telecamere");
                ia.putExtra("CameraGroupIndex", this.cameraGroupIndex);
                // Request code 1 is the value onActivityResult checks before reloading.
                startActivityForResult(ia, 1);
                return true;
            }

            default:
                return super.onHandleActionBarItemClick(item, position);
        }
    }

    @Override
    public int createLayout() {
        return R.layout.layout_tabhost;
    }

    /**
     * Restarts with the same intent so onCreate runs again and re-reads the preferences.
     * overridePendingTransition(0, 0) around finish and startActivity turns off the exit and enter
     * animations, so the swap is not animated.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request 1 triggers a reload; a cancelled ordering leaves the tabs as
        // they are.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.reload();
        }

    }
}
