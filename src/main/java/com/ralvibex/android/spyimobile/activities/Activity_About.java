/*
 * Shows the About screen inside the GreenDroid action-bar layout, makes the website text's links
 * tappable, and fills the version line with the app version and a fixed database version.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.ApplicationInfo;

import greendroid.app.GDActivity;

public class Activity_About extends GDActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView ( R.layout.about );

        TextView websiteTextView = (TextView) findViewById(R.id.about_website_textview);
        websiteTextView.setMovementMethod(LinkMovementMethod.getInstance());
        
        TextView version = (TextView) findViewById(R.id.about_version);
        
        // The database version is the literal 11 in this string and is not read from any data
        // source.
        version.setText("Versione " + ApplicationInfo.GetApplicationVersion(this) + " Database Version: 11");
	}
}
