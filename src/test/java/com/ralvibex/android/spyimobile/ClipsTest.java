/*
 * Checks clip search end to end against StandInServer's fixed recording schedules: the tests
 * compute the expected clip starts with schedule, build Activity_SearchClips and
 * Activity_ClipsList from the intents the app starts, and compare row titles and thumbnails; a
 * last test calls GetRecordings directly. Expected times come from at, which builds local times to
 * the minute like the day wheels, and schedule, which lists every start of a periodic event inside
 * a range.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.activities.Activity_ClipsList;
import com.ralvibex.android.spyimobile.activities.Activity_SearchClips;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servlets.Recording_Data;
import com.ralvibex.android.spyimobile.data.Servlets.SearchServlet_Data;

import greendroid.widget.AsyncImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Clip search from a live view, the clips list with its thumbnails, and Camera.GetRecordings.
 */
public class ClipsTest extends AppTestBase {

	/**
	 * Millisecond lengths: MINUTE is 60,000 and HOUR is 3,600,000.
	 */
	static final long MINUTE = 60000L, HOUR = 60 * MINUTE;

	/** A time of the day offset days from today, to the minute, as the day wheels give it. */
	static long at(int offset, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, offset);
		// The six-argument set keeps the day reached by add and overwrites hour, minute and
		// second, but not milliseconds, hence the next line.
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, minute, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/** Starts of the stand-in's events (one each period, at offset) in [from, to], in time order. */
	static List<Long> schedule(long period, long offset, long from, long to) {
		List<Long> starts = new ArrayList<Long>();
		// The first start is the smallest period multiple plus offset not below from, by a ceiling
		// division that floorDiv keeps right for negative values; e.g. period 10, offset 2, from
		// 15: floorDiv(15 - 2 + 9, 10) = 2, giving 22, while from 12 gives 12 itself. Both ends
		// are inclusive.
		for (long t = Math.floorDiv(from - offset + period - 1, period) * period + offset; t <= to; t += period)
			starts.add(t);
		return starts;
	}

	static void search(Activity_SearchClips search, int firstDay, int lastDay) {
		// Wheel items are day indexes; in the 31-day list index 30 is today, so 29 is yesterday.
		search.startPicker.setCurrentItem(firstDay);
		search.endPicker.setCurrentItem(lastDay);
		search.findViewById(R.id.button1).performClick();
	}

	static AsyncImageView thumbnail(View row) {
		return (AsyncImageView) row.findViewById(R.id.thumbnail);
	}

	@Test
	public void liveViewSearchListsClipsInTimeOrderWithThumbnails() throws Exception {
		Server srv = connectedServer();
		// the live view as a grid tap opens it; its toggle shows the buttons, the light one searches
		Intent live = new Intent(RuntimeEnvironment.getApplication(), Activity_liveView_1_mjpeg.class)
				.putExtra("ServerIndex", (int) srv.id).putExtra("CameraId", 2);
		ActivityController<Activity_liveView_1_mjpeg> liveView = Robolectric.buildActivity(Activity_liveView_1_mjpeg.class, live).setup();
		liveView.get().findViewById(R.id.toggle).performClick();
		// performClick returns true only when a click listener is set, so this asserts the button
		// is wired.
		assertTrue(liveView.get().findViewById(R.id.light).performClick());
		Intent open = shadowOf(liveView.get()).getNextStartedActivity();
		// The live view is paused and stopped as Android would when the search screen covers it.
		liveView.pause().stop();
		assertEquals(Activity_SearchClips.class.getName(), open.getComponent().getClassName());
		// The title joins the server name and the camera name with a colon.
		assertEquals("Stand-in: Cortile", open.getStringExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE"));

		Activity_SearchClips search = Robolectric.buildActivity(Activity_SearchClips.class, open).setup().get();
		// the last 31 days ending today, today chosen on both wheels
		assertEquals(31, search.startDates.getItemsCount());
		assertEquals(30, search.startPicker.getCurrentItem());
		search(search, 29, 30);
		// The search runs on a background thread; waitFor polls until the list intent has been
		// started.
		waitFor("the clips list", () -> shadowOf(search).peekNextStartedActivity() != null, 10000);
		Intent listed = shadowOf(search).getNextStartedActivity();
		assertEquals(Activity_ClipsList.class.getName(), listed.getComponent().getClassName());

		Activity_ClipsList clips = Robolectric.buildActivity(Activity_ClipsList.class, listed).setup().get();
		ListView list = clips.getListView();
		ListAdapter rows = list.getAdapter();
		// camera 2's clips: every 3 h at 22 min past, 2 min long, from yesterday 00:00 to today 23:59
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Yesterday 00:00 to today 23:59 matches wheels 29 to 30; each title is start and end in
		// yyyy-MM-dd HH:mm:ss joined by " -- ".
		List<Long> starts = schedule(3 * HOUR, 22 * MINUTE, at(-1, 0, 0), at(0, 23, 59));
		assertEquals(starts.size(), rows.getCount());
		for (int i = 0; i < starts.size(); i++) {
			View row = rows.getView(i, null, list);
			assertEquals(df.format(new Date(starts.get(i))) + " -- " + df.format(new Date(starts.get(i) + 2 * MINUTE)),
					((TextView) row.findViewById(R.id.item_title)).getText().toString());
		}

		// Measuring and laying out at 480x800 creates the visible child rows that getChildCount
		// counts; at least two are needed.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		assertTrue(list.getChildCount() > 1);
		waitFor("the shown rows' thumbnails", () -> {
			for (int i = 0; i < list.getChildCount(); i++)
				if (thumbnail(list.getChildAt(i)).getDrawable() == null)
					return false;
			return true;
		}, 10000);

		// a fling pauses the shown thumbnails: a row bound to another clip meanwhile loads nothing
		View first = list.getChildAt(0);
		// The listener is called directly with the fling state; the sleep and idle give a load
		// time to arrive, so the null below means none was started, and returning to idle is what
		// loads it.
		clips.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		rows.getView(rows.getCount() - 1, first, list);
		Thread.sleep(500);
		idle();
		assertNull(thumbnail(first).getDrawable());
		clips.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor("the thumbnail after the fling", () -> thumbnail(first).getDrawable() != null, 10000);
		// the row reused for a clip without thumbnail shows none
		clips._clips.Clips.get(1).thumbExist = "0";
		// thumbExist "0" marks clip 1 as having no thumbnail, so rebinding the row clears its
		// image.
		rows.getView(1, first, list);
		assertNull(thumbnail(first).getDrawable());
	}

	@Test
	public void searchWithoutClipsOrWithTheServerStoppedSaysSo() throws Exception {
		Server srv = connectedServer();
		Intent open = new Intent().putExtra("ServerIndex", (int) srv.id).putExtra("CameraId", 2);
		Activity_SearchClips search = Robolectric.buildActivity(Activity_SearchClips.class, open).setup().get();
		// first day after the last one: no clips in the range
		search(search, 30, 29);
		waitFor("the no-clips toast", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
		assertEquals("Nessuna clip nel periodo selezionato.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).peekNextStartedActivity());

		// With the server stopped the request fails; the reset stops the earlier toast from
		// satisfying the wait.
		stopStandIn();
		ShadowToast.reset();
		search(search, 25, 30);
		waitFor("the error toast", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
		assertEquals("Errore.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).peekNextStartedActivity());
	}

	@Test
	public void getRecordingsReturnsTheStandInsRecordingsInTheRange() throws Exception {
		Server srv = connectedServer();
		// The last 24 hours up to now, not whole days, so schedule is given the same from and to.
		long to = System.currentTimeMillis(), from = to - 24 * HOUR;
		SearchServlet_Data found = srv.GetCamFromId(3).GetRecordings(new Date(from), new Date(to));
		// camera 3's recordings: every 2 h at 21 min past, 10 min long
		List<Long> starts = schedule(2 * HOUR, 21 * MINUTE, from, to);
		assertEquals(starts.size(), found.Recordings.size());
		for (int i = 0; i < starts.size(); i++) {
			Recording_Data rec = found.Recordings.get(i);
			assertEquals(3, rec.RecordingCameraId);
			// Start and end must match to the millisecond, 10 minutes apart.
			assertEquals(starts.get(i).longValue(), rec.GetStartTime().getTime());
			assertEquals(starts.get(i) + 10 * MINUTE, rec.GetEndTime().getTime());
		}
		// the hour after a recording's start holds none: Count 0 and no Recording element
		long empty = starts.get(0) + MINUTE;
		// From start + 1 min to start + 61 min no recording begins, the next one being 120 min
		// after start.
		assertTrue(srv.GetCamFromId(3).GetRecordings(new Date(empty), new Date(empty + HOUR)).Recordings.isEmpty());
	}
}
