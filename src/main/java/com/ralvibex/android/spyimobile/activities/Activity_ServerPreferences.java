/*
 * Edits one server's preferences (the cyclic flag, the live type and the cycle duration), loading
 * them from the database on creation and writing them back on stop. onCreate reads SERVER_ID from
 * the extras and loads that server's ServPref, creating a default row first if none exists. It
 * then maps the fields onto one checkbox and two spinners. onStop builds a fresh ServPref from the
 * widgets' current state and inserts it. Without extras the activity finishes.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.DatabaseHelper;
import com.ralvibex.android.spyimobile.data.ServPref;

import greendroid.app.GDActivity;

public class Activity_ServerPreferences extends GDActivity {

    private CheckBox cyclicCheckBox = null;
    private Spinner liveTypeSpinner = null;
    private Spinner cycleDurSpinner = null;
    /**
     * Stays -1 until the SERVER_ID extra is read.
     */
    private int serverId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarContentView(R.layout.act_sett);
        cyclicCheckBox = (CheckBox) findViewById(R.id.Activity_IpCam_Cyclic);
        liveTypeSpinner = (Spinner) findViewById(R.id.Activity_IpCam_LiveType);
        cycleDurSpinner = (Spinner) findViewById(R.id.Activity_IpCam_CycleDur);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serverId = extras.getInt("SERVER_ID");
            DatabaseHelper dbh = new DatabaseHelper();
            ServPref pref = dbh.GetServPref_ById(serverId);
            // A missing row is created with defaults and read back, so pref is expected to be
            // non-null below.
            if (pref == null) {
                dbh.CreateDefaultServPref(serverId);
                pref = dbh.GetServPref_ById(serverId);
            }
            cyclicCheckBox.setChecked(pref.Cyclic == 1 ? true : false);
            // LiveType starts at 1 while spinner positions start at 0: LiveType 1 selects item 0,
            // and 2 selects item 1.
            liveTypeSpinner.setSelection(pref.LiveType - 1);
            // CycleDur maps to positions in steps of 30: 30 selects item 0, 60 item 1, 90 item 2.
            cycleDurSpinner.setSelection((pref.CycleDur / 30) - 1);
        } else {
            this.finish();
        }
    }

    @Override
    protected void onStop() {
        DatabaseHelper dbh = new DatabaseHelper();
        ServPref pref = new ServPref();
        pref.Cyclic = cyclicCheckBox.isChecked() ? 1 : 0;
        // The type comes from the spinner text: an item containing "multi" in any letter case
        // gives 1, and every other item gives 2.
        pref.LiveType = !liveTypeSpinner.getSelectedItem().toString().toLowerCase().contains("multi") ? 2 : 1;
        // The selected item's text must parse as an integer, or parseInt throws
        // NumberFormatException.
        pref.CycleDur = Integer.parseInt(cycleDurSpinner.getSelectedItem().toString());
        pref.ServerId = serverId;
        // Written on every stop, whether or not anything changed.
        dbh.InsertServPref(pref);
        super.onStop();
    }
}
