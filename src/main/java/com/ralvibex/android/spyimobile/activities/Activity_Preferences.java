/*
 * Builds the settings screen from the global_preferences XML resource. PreferenceActivity writes
 * each change to the default shared preferences as the user makes it, so no saving code is needed
 * here.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.ralvibex.android.spyimobile.R;

/**
 * The app's global settings, stored in the default shared preferences: "noDemo" hides the demo
 * servers from the list, "cloudServer" is the address ("host" or "host:port") given to cloud
 * servers when they are saved.
 */
public class Activity_Preferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.global_preferences);
	}
}
