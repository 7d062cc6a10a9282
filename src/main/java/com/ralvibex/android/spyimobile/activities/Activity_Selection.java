/*
 * Lists choices and opens a screen based on the tapped row's position. Positions 1 and 4 look up
 * server id 0 in the Servers singleton, call Connect on it, and start a live view with ServerIndex
 * 0 and CameraGroupIndex 0. Position 3 opens the servers list.
 */
package com.ralvibex.android.spyimobile.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

public class Activity_Selection extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Rows are matched by position only, so positions 0, 2 and any past 4 fall through with no
        // action.
        switch (position) {
            case 1: {
                Server serv = Servers.getInstance().getServerFromId(0);
                // Connect is called before the live view is started, and the live view is given
                // only the index 0 for both server and camera group.
                serv.Connect();
                Intent liveViewIntent = new Intent(this, Activity_liveView_2.class);
                liveViewIntent.putExtra("ServerIndex", 0);
                liveViewIntent.putExtra("CameraGroupIndex", 0);
                startActivity(liveViewIntent);
                break;
            }
            case 3: {
                startActivity(new Intent(this, Activity_ServersList.class));
                break;
            }
            // Same steps as position 1, with Activity_liveView_8_jpg as the target.
            case 4: {
                Server serv = Servers.getInstance().getServerFromId(0);
                serv.Connect();
                Intent liveViewIntent = new Intent(this, Activity_liveView_8_jpg.class);
                liveViewIntent.putExtra("ServerIndex", 0);
                liveViewIntent.putExtra("CameraGroupIndex", 0);
                startActivity(liveViewIntent);
                break;
            }
        }
    }
}
