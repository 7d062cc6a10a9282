package com.ralvibex.android.spyimobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.ralvibex.android.spyimobile.data.ApplicationInfo;

/**
 * Counts the app's launches and, once it has been launched LAUNCHES_UNTIL_PROMPT times and
 * DAYS_UNTIL_PROMPT days have passed since the first launch, asks whether to rate it. Rating opens
 * the store page; "No, grazie" stops the question for good, "Più tardi" asks again after as many
 * launches and days as the first time.
 */
public class AppRater {
	private static final String logTag = AppRater.class.getSimpleName();

	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	private final static String PREFS_NAME = "apprater";
	private final static String KEY_DONT_SHOW = "dontshowagain";
	private final static String KEY_LAUNCH_COUNT = "launch_count";
	private final static String KEY_FIRST_LAUNCH = "date_firstlaunch";

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean(KEY_DONT_SHOW, false))
			return;

		SharedPreferences.Editor editor = prefs.edit();

		long launchCount = prefs.getLong(KEY_LAUNCH_COUNT, 0) + 1;
		editor.putLong(KEY_LAUNCH_COUNT, launchCount);

		long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0);
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong(KEY_FIRST_LAUNCH, firstLaunch);
		}
		editor.commit();

		Log.v(logTag, "launch " + launchCount);

		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
			showRateDialog(context, prefs);
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		String appName = ApplicationInfo.GetApplicationName(context);

		new AlertDialog.Builder(context)
			.setTitle("Valuta " + appName)
			.setMessage("Se ti piace " + appName + ", dedica un momento a valutarla. Grazie!")
			.setPositiveButton("Valuta " + appName, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(KEY_DONT_SHOW, true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Più tardi", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putLong(KEY_LAUNCH_COUNT, 0).putLong(KEY_FIRST_LAUNCH, 0).commit();
				}
			})
			.setNegativeButton("No, grazie", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(KEY_DONT_SHOW, true).commit();
				}
			})
			.show();
	}
}
