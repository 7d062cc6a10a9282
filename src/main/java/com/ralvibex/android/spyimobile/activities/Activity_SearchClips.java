/*
 * Reads the server index and camera id from the launching intent, looks up that server, and sets
 * both day wheels to today. The public wheel fields and the static getters expose this state to
 * SearchClipsClickListener, which is given the activity when the button is wired up.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import java.util.Calendar;

import greendroid.app.GDActivity;

import kankan.wheel.widget.WheelView;

import unnamed.DayWheelAdapter;
import unnamed.SearchClipsClickListener;

/**
 * Clip search for one camera: two wheels of the last 31 days pick the first and the last day of
 * the range, and the search button runs SearchClipsTask, which opens the clips list.
 */
public class Activity_SearchClips extends GDActivity {

	private static final String logTag = Activity_SearchClips.class.getSimpleName();

	public WheelView startPicker = null;
	public WheelView endPicker = null;
	// The start wheel's days begin at 00:00 and the end wheel's days end at 23:59, so the same
	// day on both wheels searches that whole day.
	public DayWheelAdapter startDates = null;
	public DayWheelAdapter endDates = null;

	private int serverIndex = -1;
	private int cameraId = -1;
	private Server server = null;

	public static String getLogTag() {
		return logTag;
	}

	public static int getServerIndex(Activity_SearchClips activity) {
		return activity.serverIndex;
	}

	public static int getCameraId(Activity_SearchClips activity) {
		return activity.cameraId;
	}

	public static Server getServer(Activity_SearchClips activity) {
		return activity.server;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(logTag, "onCreate");

		Bundle extras = getIntent().getExtras();
		// Without extras there is no server or camera to search, so the activity closes before any
		// layout is set, and the return keeps the rest of onCreate from running.
		if (extras == null) {
			finish();
			return;
		}
		// getInt returns 0 for a missing key, so the fields keep -1 only when onCreate ended
		// early.
		serverIndex = extras.getInt("ServerIndex");
		cameraId = extras.getInt("CameraId");
		server = Servers.getInstance().getServerFromId(serverIndex);

		// The layout must be set before the findViewById calls below, which would otherwise find
		// no views.
		setActionBarContentView(R.layout.layout_searchclips);

		// Only hour and minute are set, so both calendars keep today's date and the current
		// seconds. For example, dayStart is today at 00:00 and dayEnd is today at 23:59.
		Calendar dayStart = Calendar.getInstance();
		dayStart.set(Calendar.HOUR_OF_DAY, 0);
		dayStart.set(Calendar.MINUTE, 0);
		Calendar dayEnd = Calendar.getInstance();
		dayEnd.set(Calendar.HOUR_OF_DAY, 23);
		dayEnd.set(Calendar.MINUTE, 59);

		startDates = new DayWheelAdapter(this, this, dayStart);
		startPicker = (WheelView) findViewById(R.id.day1);
		startPicker.setViewAdapter(startDates);
		startPicker.setVisibleItems(5);
		// Index 30 is today on both wheels.
		startPicker.setCurrentItem(30);

		endDates = new DayWheelAdapter(this, this, dayEnd);
		endPicker = (WheelView) findViewById(R.id.day2);
		endPicker.setViewAdapter(endDates);
		endPicker.setVisibleItems(5);
		endPicker.setCurrentItem(30);

		Button searchButton = (Button) findViewById(R.id.button1);
		searchButton.setOnClickListener(new SearchClipsClickListener(this));
	}
}
