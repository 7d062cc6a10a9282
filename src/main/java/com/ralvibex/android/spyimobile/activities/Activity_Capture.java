/*
 * Uses the ZXing capture screen unchanged, except that the menu hook returns false so no options
 * menu appears.
 */
package com.ralvibex.android.spyimobile.activities;

import android.view.Menu;

import com.google.zxing.client.android.CaptureActivity;

public class Activity_Capture extends CaptureActivity {

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    return false;
	}
}
