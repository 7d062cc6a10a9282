/*
 * Drives the camera screens through the same intents the app builds: tabs builds
 * Activity_ServerTabbed, tab clicks a tab button and returns the intent it started, and grid
 * starts Activity_liveView_4_mjpeg from that intent. cameraOf learns which camera a view streams
 * by tapping it and reading CameraId from the intent it starts, so slot order is checked through
 * the app's own navigation. Each test connects a fresh server first; preferences and camera order
 * are set through DatabaseHelper or the app's own editors.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.mobeta.android.dslv.DragSortListView;
import com.ralvibex.android.spyimobile.activities.*;
import com.ralvibex.android.spyimobile.data.DatabaseHelper;
import com.ralvibex.android.spyimobile.data.ServPref;
import com.ralvibex.android.spyimobile.data.Server;

import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The server tabs, the 4-camera MJPEG grid over the stand-in's six cameras, the camera
 * order and the server preferences, each started with the intents the app itself builds.
 */
public class CameraGridTest extends AppTestBase {

	/** Activity_ServerTabbed as ServerConnectTask starts it after a connect. */
	static Activity_ServerTabbed tabs(Server srv) {
		// ServerIndex is the server id cast to int; CameraGroupIndex 0 and the title extra
		// complete the intent.
		Intent i = new Intent().putExtra("ServerIndex", (int) srv.id).putExtra("CameraGroupIndex", 0)
				.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", srv.name);
		return Robolectric.buildActivity(Activity_ServerTabbed.class, i).setup().get();
	}

	/** The Intent the tab button tagged tag starts, or null when there is no such tab. */
	static Intent tab(Activity_ServerTabbed a, String tag) {
		// Tabs are found by tag; a missing button means the activity built no such tab, which
		// serverPreferencesTakeEffectOnNextVisit relies on.
		Button b = (Button) a.getContentView().findViewWithTag(tag);
		if (b == null)
			return null;
		b.performClick();
		// getNextStartedActivity also removes the intent, so each click's intent can be read only
		// once.
		return shadowOf(a).getNextStartedActivity();
	}

	static ActivityController<Activity_liveView_4_mjpeg> grid(Server srv) {
		ActivityController<Activity_liveView_4_mjpeg> c = Robolectric.buildActivity(Activity_liveView_4_mjpeg.class,
				tab(tabs(srv), "TAB_CAM")).setup();
		// Idling once runs the tasks the grid posted during setup before the caller looks at its
		// views.
		idle();
		return c;
	}

	static iVideoView_Mjpeg_multi[] views(Activity_liveView_4_mjpeg a) {
		return new iVideoView_Mjpeg_multi[] { Activity_liveView_4_mjpeg.getVideo1(a), Activity_liveView_4_mjpeg.getVideo2(a),
				Activity_liveView_4_mjpeg.getVideo3(a), Activity_liveView_4_mjpeg.getVideo4(a) };
	}

	/** The camera a view streams, as its tap names it to the single live view (0: no tap). */
	static int cameraOf(iVideoView_Mjpeg_multi v) {
		// The tap starts an activity on the view's own context; no intent means the slot has no
		// camera, reported as 0.
		v.performClick();
		Intent i = shadowOf((Activity) v.getContext()).getNextStartedActivity();
		return i == null ? 0 : i.getIntExtra("CameraId", 0);
	}

	static void assertCameras(Activity_liveView_4_mjpeg a, int... ids) {
		iVideoView_Mjpeg_multi[] v = views(a);
		// Only as many slots as ids given are checked, so assertCameras(a, 5) checks slot 1 alone.
		for (int k = 0; k < ids.length; k++)
			assertEquals("slot " + (k + 1), ids[k], cameraOf(v[k]));
	}

	static Bitmap frame(iVideoView_Mjpeg_multi v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap();
	}

	/** Each view shows two different 320x240 stream frames after what it showed before. */
	static void assertFramesChange(iVideoView_Mjpeg_multi... views) throws InterruptedException {
		for (iVideoView_Mjpeg_multi v : views) {
			for (int n = 0; n < 2; n++) {
				// Waiting twice for a different bitmap object shows at least two new frames
				// arrived, not just a first image; the comparison is by identity.
				Bitmap before = frame(v);
				waitFor("a new frame", () -> frame(v) != before, 10000);
			}
			assertEquals(320, frame(v).getWidth());
			assertTrue(v.isPlaying());
		}
	}

	static void swipeLeft(PagedView pv) {
		// A synthetic right-to-left drag: DOWN at 90% of the width, MOVEs at 70% and 40%, UP at
		// 10%, 20 ms apart, all at mid-height; on a 480-wide view that is x 432, 336, 192 and 48.
		long t = SystemClock.uptimeMillis();
		int w = pv.getWidth(), y = pv.getHeight() / 2;
		float[] xs = { w * 0.9f, w * 0.7f, w * 0.4f, w * 0.1f };
		for (int k = 0; k < xs.length; k++) {
			int action = k == 0 ? MotionEvent.ACTION_DOWN : k == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent e = MotionEvent.obtain(t, t + 20 * k, action, xs[k], y, 0);
			pv.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	@Test
	public void serverTabsShowCamerasAndIo() throws Exception {
		Server srv = connectedServer();
		new DatabaseHelper().DeleteServPref(srv.id); // a server without preferences gets the defaults
		Activity_ServerTabbed a = tabs(srv);
		Intent cams = tab(a, "TAB_CAM");
		assertEquals(Activity_liveView_4_mjpeg.class.getName(), cams.getComponent().getClassName());
		assertEquals((int) srv.id, cams.getIntExtra("ServerIndex", -1));
		assertEquals(0, cams.getIntExtra("Cyclic", -1));
		Intent io = tab(a, "TAB_IO");
		assertEquals(Activity_IoPortsList.class.getName(), io.getComponent().getClassName());
		assertEquals((int) srv.id, io.getIntExtra("ServerIndex", -1));
	}

	@Test
	public void gridStreamsThePageInViewAndSwipes() throws Exception {
		Server srv = connectedServer();
		Activity_liveView_4_mjpeg a = grid(srv).get();
		PageIndicator dots = (PageIndicator) a.findViewById(R.id.page_indicator);
		// Six cameras in slots of four make two pages: ceil(6 / 4) = 2.
		assertEquals(2, Activity_liveView_4_mjpeg.getPageCount(a));
		assertEquals(2, dots.getDotCount());
		assertEquals(0, dots.getActiveDot());
		iVideoView_Mjpeg_multi[] first = views(a);
		assertFramesChange(first);
		assertCameras(a, 1, 2, 3, 4);

		// After the swipe the first page's views stop playing, and views(a) is called again to get
		// the page-2 views.
		swipeLeft((PagedView) a.findViewById(R.id.paged_view));
		assertEquals(1, Activity_liveView_4_mjpeg.getActivePage(a));
		assertEquals(1, dots.getActiveDot());
		for (iVideoView_Mjpeg_multi v : first)
			assertFalse(v.isPlaying());
		iVideoView_Mjpeg_multi[] second = views(a);
		assertFramesChange(second[0]);
		// Only slot 1 is checked by tapping; the other slots are checked by their images below.
		assertCameras(a, 5);
		// camera 6 is offline: its offline image, no stream; slots 3 and 4 have no camera
		assertEquals(R.drawable.camera_offline, shadowOf(frame(second[1])).getCreatedFromResId());
		assertFalse(second[1].isPlaying());
		assertEquals(0, cameraOf(second[2]));
		assertEquals(R.drawable.spy_intro_no_data, shadowOf(frame(second[3])).getCreatedFromResId());
	}

	@Test
	public void cyclicGridTurnsPagesAndStopsWhenLeft() throws Exception {
		Server srv = connectedServer();
		// Stored before grid(srv) so the tabs and the grid read them; CycleDur 30 is the page
		// period checked below, in seconds.
		ServPref p = new ServPref();
		p.ServerId = (int) srv.id;
		p.LiveType = 1;
		p.Cyclic = 1;
		p.CycleDur = 30;
		new DatabaseHelper().InsertServPref(p);
		ActivityController<Activity_liveView_4_mjpeg> c = grid(srv);
		Activity_liveView_4_mjpeg a = c.get();
		// Fake clock: at 29 s the page is still 0, at 30 s it turns to 1, and 30 s later it wraps
		// back to 0 because there are only two pages.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
		assertEquals(0, Activity_liveView_4_mjpeg.getActivePage(a));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, Activity_liveView_4_mjpeg.getActivePage(a));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(0, Activity_liveView_4_mjpeg.getActivePage(a));
		assertTrue(views(a)[0].isPlaying());

		// Pausing stops every view and the page timer: another 30 s leaves the page at 0.
		c.pause();
		for (iVideoView_Mjpeg_multi v : views(a))
			assertFalse(v.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(0, Activity_liveView_4_mjpeg.getActivePage(a));
	}

	@Test
	public void reorderedCamerasStaySwapped() throws Exception {
		Server srv = connectedServer();
		Activity_ServerTabbed a = tabs(srv);
		// Item 0 of the secondary action bar opens the ordering screen for a result with request
		// code 1.
		a.getActionBar_2().getItem(0).getItemView().performClick();
		IntentForResult order = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, order.requestCode);
		Activity_OrderCameras o = Robolectric.buildActivity(Activity_OrderCameras.class, order.intent).setup().get();
		// The list's input adapter is also its drop listener; drop(0, 1) moves the first camera
		// below the second, as a drag would.
		DragSortListView list = (DragSortListView) o.findViewById(R.id.listView1);
		((DragSortListView.DropListener) list.getInputAdapter()).drop(0, 1);
		assertTrue(shadowOf(o).clickMenuItem(R.id.action_menu_save));
		assertEquals(Activity.RESULT_OK, shadowOf(o).getResultCode());
		assertTrue(o.isFinishing());

		// Handing back RESULT_OK makes the tabs finish and start again with a reload intent, which
		// is then built like a new launch.
		shadowOf(a).receiveResult(order.intent, Activity.RESULT_OK, null);
		assertTrue(a.isFinishing());
		Intent reload = shadowOf(a).getNextStartedActivity();
		Activity_ServerTabbed b = Robolectric.buildActivity(Activity_ServerTabbed.class, reload).setup().get();
		Activity_liveView_4_mjpeg g = Robolectric.buildActivity(Activity_liveView_4_mjpeg.class, tab(b, "TAB_CAM")).setup().get();
		idle();
		assertCameras(g, 2, 1, 3, 4);

		// After a reconnect the swapped order 2, 1 still shows, so the order is kept beyond the
		// connection.
		srv.Disconnect();
		assertTrue(srv.Connect());
		assertCameras(grid(srv).get(), 2, 1, 3, 4);
	}

	@Test
	public void serverPreferencesTakeEffectOnNextVisit() throws Exception {
		Server srv = connectedServer();
		new DatabaseHelper().DeleteServPref(srv.id); // a server that had none
		Intent i = new Intent().putExtra("SERVER_ID", (int) srv.id);
		// SERVER_ID, not ServerIndex, names the server for the preferences editor.
		ActivityController<Activity_ServerPreferences> c = Robolectric.buildActivity(Activity_ServerPreferences.class, i).setup();
		((CheckBox) c.get().findViewById(R.id.Activity_IpCam_Cyclic)).setChecked(true);
		((Spinner) c.get().findViewById(R.id.Activity_IpCam_LiveType)).setSelection(1);
		((Spinner) c.get().findViewById(R.id.Activity_IpCam_CycleDur)).setSelection(1);
		// By the end of pause, stop and destroy the choices are stored: the next tabs have no
		// camera tab while the I/O tab stays.
		c.pause().stop().destroy();
		assertNull(tab(tabs(srv), "TAB_CAM"));
		assertNotNull(tab(tabs(srv), "TAB_IO"));

		c = Robolectric.buildActivity(Activity_ServerPreferences.class, i).setup();
		assertTrue(((CheckBox) c.get().findViewById(R.id.Activity_IpCam_Cyclic)).isChecked());
		assertEquals(1, ((Spinner) c.get().findViewById(R.id.Activity_IpCam_LiveType)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) c.get().findViewById(R.id.Activity_IpCam_CycleDur)).getSelectedItemPosition());
		((Spinner) c.get().findViewById(R.id.Activity_IpCam_LiveType)).setSelection(0);
		c.pause().stop().destroy();
		// With LiveType back at position 0 the camera tab returns, carrying the cyclic flag and
		// CycleTime 60, the value at CycleDur position 1.
		Intent cams = tab(tabs(srv), "TAB_CAM");
		assertEquals(1, cams.getIntExtra("Cyclic", -1));
		assertEquals(60, cams.getIntExtra("CycleTime", -1));
	}
}
