/*
 * Builds an info screen of three tabs, each running its own activity: Help and Licence through
 * Activity_WebContent, with a "url" extra naming the file to show, and the About screen. Every tab
 * intent passes View.GONE under the GreenDroid action-bar visibility key so the embedded activity
 * hides its own bar inside the tab host. createLayout supplies the host layout, and
 * onAppUrlClicked opens the website string from resources with ACTION_VIEW.
 */
package com.ralvibex.android.spyimobile.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralvibex.android.spyimobile.R;

import greendroid.app.GDTabActivity;

public class Activity_InfoTab extends GDTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = new Intent(this, Activity_WebContent.class);
		i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_VISIBILITY",
				View.GONE);
		i.putExtra("url", "help.html");
		addTab("Help", "Help", i);

		final String aboutString = getString(R.string.about);
		// The variable is reused, but each tab gets a new Intent object, so earlier tabs keep
		// their own extras.
		i = new Intent(this, Activity_About.class);
		i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_VISIBILITY",
				View.GONE);
		addTab(aboutString, aboutString, i);

		final String licenceString = getString(R.string.licence);
		i = new Intent(this, Activity_WebContent.class);
		i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_VISIBILITY",
				View.GONE);
		i.putExtra("url", "LICENSE.txt");
		addTab(licenceString, licenceString, i);

	}

	@Override
	public int createLayout() {
		return R.layout.info;
	}
	
	/**
	 * The public View parameter gives this method the signature of a layout onClick handler.
	 */
	public void onAppUrlClicked(View v) {
		final String appUrl = Activity_InfoTab.this
				.getString(R.string.about_website);
		Uri appUri = Uri.parse(appUrl);

		Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
		startActivity(intent);

	}
}
