/*
 * Tests the launcher menu and the multi-camera grids with Robolectric against StandInServer. Each
 * test shapes a camera group, then starts a grid through start(), which records its controller so
 * that leave() can close it. The checks then read each slot's camera by reflection and its
 * drawable with assertPage, move pages with swipe, and confirm with assertStopped that the page
 * left behind went quiet. Frames are told apart from the app's placeholder images by bitmap size.
 * A test that runs several grids calls leave() between them, so only one grid streams at a time.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.activities.Activity_Selection;
import com.ralvibex.android.spyimobile.activities.Activity_ServersList;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_jpg;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_2;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_jpg;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_mjpeg;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_old;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.CameraGroup;
import com.ralvibex.android.spyimobile.data.CameraStatus;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import standin.StandInServer;

/**
 * The launcher menu Activity_Selection and the grids Activity_liveView_2, _8_jpg, _8_mjpeg
 * and _8_old against the stand-in server (six cameras, the sixth offline).
 */
public class LiveGridsTest extends AppTestBase {

	/**
	 * Controllers of the grids started through start(), in start order. An activity built directly
	 * with Robolectric.buildActivity, like the menu in the first test, is never added here, so
	 * leave() does not close it.
	 */
	private final List<ActivityController<?>> opened = new ArrayList<>();

	/** Closes the grids opened so far, so that their cameras stop. */
	@After
	public void leave() {
		for (ActivityController<?> c : opened)
			c.pause().stop().destroy();
		// Clearing the list lets a test call leave() partway through, and lets @After call it
		// again, without driving an already destroyed activity a second time.
		opened.clear();
	}

	/** The stand-in server connected, with the id 0 that Activity_Selection looks for. */
	private static Server serverZero() {
		Server srv = connectedServer();
		srv.id = 0;
		return srv;
	}

	/**
	 * Group 0 of server 0 with ten cameras: its six, then four of a second login (own streams),
	 * so that the 8-grids have a second page.
	 */
	private static CameraGroup tenCameras() {
		// This is the group object that server 0 holds, so adding to its Cameras list changes what
		// a grid started later reads.
		CameraGroup g = serverZero().cameraGroups.get(0);
		// Six cameras plus four gives ten. At eight a page that makes pages of cameras 0..7 and
		// 8..9; at six a page it makes 0..5 and 6..9.
		g.Cameras.addAll(connectedServer().cameraGroups.get(0).Cameras.subList(0, 4));
		return g;
	}

	private <T extends Activity> T start(Class<T> grid, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(grid, intent).setup();
		opened.add(c);
		// idle() runs after setup() and before the activity is returned, so the test reads the
		// grid's views only after that.
		idle();
		return c.get();
	}

	/** A grid started with the extras the app passes: ServerIndex and CameraGroupIndex 0. */
	private <T extends Activity> T start(Class<T> grid, int serverIndex) {
		// The caller chooses the server index, while the group index is always 0.
		return start(grid, new Intent(RuntimeEnvironment.getApplication(), grid)
				.putExtra("ServerIndex", serverIndex).putExtra("CameraGroupIndex", 0));
	}

	private static Camera cameraOf(ImageView view) throws Exception {
		// getDeclaredField only looks at the exact runtime class, not its superclasses. Each slot
		// view class must therefore declare "camera" itself, or this throws NoSuchFieldException.
		Field f = view.getClass().getDeclaredField("camera");
		f.setAccessible(true);
		return (Camera) f.get(view);
	}

	private static Bitmap shown(ImageView view) {
		Drawable d = view.getDrawable();
		// Returns null when there is no drawable or it is not a bitmap. frame() and the waitFor
		// conditions read that null as nothing shown yet.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	/** A camera frame (320x240); the app's placeholder images are 160x120. */
	private static Bitmap frame(ImageView view) {
		Bitmap b = shown(view);
		// A 160x120 placeholder yields null here, while a 320x240 frame returns its bitmap.
		return b != null && b.getWidth() == 320 && b.getHeight() == 240 ? b : null;
	}

	private static int shownImage(ImageView view) {
		// The shadow reports the resource id the bitmap was decoded from. It needs a bitmap to be
		// shown, which is why the offline check tests shown(v) first.
		return shadowOf(shown(view)).getCreatedFromResId();
	}

	/**
	 * The page's slots hold group cameras from, from + 1, ... or are cleared past the last one;
	 * online cameras show changing frames, the offline one offlineImage.
	 */
	private static void assertPage(CameraGroup g, int from, int offlineImage, ImageView... slots) throws Exception {
		for (int k = 0; k < slots.length; k++) {
			ImageView v = slots[k];
			// Past the end of the group the expected camera is null. For example, from 8 with ten
			// cameras, slots 0 and 1 expect cameras 8 and 9 and slots 2..7 expect null.
			Camera want = from + k < g.Cameras.size() ? g.Cameras.get(from + k) : null;
			// Identity check: the slot must hold the very Camera object in the group list, not an
			// equal copy.
			assertSame("slot " + (k + 1), want, cameraOf(v));
			if (want == null) {
				assertEquals(R.drawable.spy_intro_no_data, shownImage(v));
			} else if (want.Status == CameraStatus.OFFLINE) {
				waitFor(want.Name + " offline image", () -> shown(v) != null && shownImage(v) == offlineImage, 5000);
			} else {
				// A one-element array lets the lambda keep the first frame, since a captured local
				// must be effectively final.
				Bitmap[] first = new Bitmap[1];
				waitFor(want.Name + " frame", () -> (first[0] = frame(v)) != null, 5000);
				// Requiring a different Bitmap object proves the view keeps updating rather than
				// holding one frame.
				waitFor(want.Name + " next frame", () -> frame(v) != null && frame(v) != first[0], 5000);
			}
		}
	}

	/** Only the page in view polls or streams: the views of the page left have stopped. */
	private static void assertStopped(ImageView... slots) throws Exception {
		for (ImageView v : slots)
			assertFalse(v instanceof JpegVideoImageView ? ((JpegVideoImageView) v).isPlaying() : ((iVideoView_Mjpeg_multi) v).isPlaying());
	}

	private static ImageView[] slots(Activity_liveView_8_jpg a) {
		// Six main views, then the two extra ones; this order is what makes slot k in assertPage
		// map to camera from + k.
		return new ImageView[] { Activity_liveView_8_jpg.getNextPageVideo1(a), Activity_liveView_8_jpg.getNextPageVideo2(a),
				Activity_liveView_8_jpg.getNextPageVideo3(a), Activity_liveView_8_jpg.getNextPageVideo4(a),
				Activity_liveView_8_jpg.getNextPageVideo5(a), Activity_liveView_8_jpg.getNextPageVideo6(a),
				Activity_liveView_8_jpg.getNextPageExtraVideo1(a), Activity_liveView_8_jpg.getNextPageExtraVideo2(a) };
	}

	private static ImageView[] slots(Activity_liveView_8_mjpeg a) {
		return new ImageView[] { Activity_liveView_8_mjpeg.getNextPageVideo1(a), Activity_liveView_8_mjpeg.getNextPageVideo2(a),
				Activity_liveView_8_mjpeg.getNextPageVideo3(a), Activity_liveView_8_mjpeg.getNextPageVideo4(a),
				Activity_liveView_8_mjpeg.getNextPageVideo5(a), Activity_liveView_8_mjpeg.getNextPageVideo6(a),
				Activity_liveView_8_mjpeg.getNextPageExtraVideo1(a), Activity_liveView_8_mjpeg.getNextPageExtraVideo2(a) };
	}

	private static ImageView[] slots(Activity_liveView_2 a) {
		return new ImageView[] { Activity_liveView_2.getLeftVideoPage2(a), Activity_liveView_2.getRightVideoPage2(a) };
	}

	private static void swipe(Activity grid, int page) {
		((PagedView) grid.findViewById(R.id.paged_view)).smoothScrollToPage(page);
		// idle() lets the scroll and the page-change callbacks run before the indicator's active
		// dot is compared with the page asked for.
		idle();
		assertEquals(page, ((PageIndicator) grid.findViewById(R.id.page_indicator)).getActiveDot());
	}

	/** The number the test pager's page in view shows. */
	private static String shownPage(Activity_liveView_8_old a) {
		// Takes the paged view's first child as the page in view and reads its text.
		return ((TextView) ((PagedView) a.findViewById(R.id.paged_view)).getChildAt(0)).getText().toString();
	}

	@Test
	public void selectionMenuOpensGridsOfServerZeroAndServerList() throws Exception {
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		srv.id = 0;
		Activity_Selection menu = Robolectric.buildActivity(Activity_Selection.class).setup().get();
		ListView list = menu.getListView();
		// The menu has five rows. The expected targets below give null for positions 0 and 2,
		// meaning those clicks start no activity.
		assertEquals(5, list.getCount());
		Class<?>[] opens = { null, Activity_liveView_2.class, null, Activity_ServersList.class, Activity_liveView_8_jpg.class };
		Intent[] started = new Intent[5];
		for (int p = 0; p < 5; p++) {
			shadowOf(list).performItemClick(p);
			// getNextStartedActivity removes the intent it returns, so each pass sees only what
			// that click started.
			started[p] = shadowOf(menu).getNextStartedActivity();
			assertEquals("position " + p, opens[p] == null ? null : opens[p].getName(),
					started[p] == null ? null : started[p].getComponent().getClassName());
		}
		// positions 1 and 4 connect server 0 and open its group 0
		assertTrue(srv.connected);
		for (int p : new int[] { 1, 4 }) {
			assertEquals(0, started[p].getIntExtra("ServerIndex", -1));
			assertEquals(0, started[p].getIntExtra("CameraGroupIndex", -1));
		}
		CameraGroup g = srv.cameraGroups.get(0);
		// Reusing the menu's own intent means the grid reads its extras exactly as the menu set
		// them.
		assertSame(g, Activity_liveView_2.getCameraGroup(start(Activity_liveView_2.class, started[1])));
		// six cameras fit one page of eight: the two extra slots are cleared
		Activity_liveView_8_jpg eight = start(Activity_liveView_8_jpg.class, started[4]);
		// Six cameras at eight a page make one page.
		assertEquals(1, Activity_liveView_8_jpg.getPageCount(eight));
		ImageView[] s = slots(eight);
		assertSame(g.Cameras.get(0), cameraOf(s[0]));
		assertNull(cameraOf(s[6]));
		assertNull(cameraOf(s[7]));
	}

	@Test
	public void liveView2ShowsTwoCamerasAPageAndSwipes() throws Exception {
		CameraGroup g = serverZero().cameraGroups.get(0);
		// five cameras: three pages, the last with the offline camera and a cleared right view
		g.Cameras.remove(0);
		Activity_liveView_2 a = start(Activity_liveView_2.class, 0);
		assertTrue(Activity_liveView_2.isPortrait(a));
		// Five cameras at two a page make three pages: cameras 0-1, 2-3 and 4.
		assertEquals(3, Activity_liveView_2.getPageCount(a));
		ImageView[] page0 = slots(a);
		assertPage(g, 0, R.drawable.nosignal_d, page0);
		// Page 2 starts at camera 4, the offline one, with nothing to its right.
		swipe(a, 2);
		assertStopped(page0);
		assertPage(g, 4, R.drawable.nosignal_d, slots(a));
	}

	@Test
	public void liveView8JpgShowsEightCamerasAPortraitPageAndSwipes() throws Exception {
		CameraGroup g = tenCameras();
		Activity_liveView_8_jpg a = start(Activity_liveView_8_jpg.class, 0);
		assertTrue(Activity_liveView_8_jpg.isPortrait(a));
		assertEquals(2, Activity_liveView_8_jpg.getPageCount(a));
		ImageView[] page0 = slots(a);
		assertPage(g, 0, R.drawable.nosignal_d, page0);
		// a tap opens the camera's single JPEG view
		page0[1].performClick();
		Intent tap = shadowOf(a).getNextStartedActivity();
		assertEquals(Activity_liveView_1_jpg.class.getName(), tap.getComponent().getClassName());
		assertEquals(0, tap.getIntExtra("ServerIndex", -1));
		assertEquals(g.Cameras.get(1).Id, tap.getIntExtra("CameraId", -1));
		// the second page: two cameras, six slots cleared
		swipe(a, 1);
		assertStopped(page0);
		// From 8, slots 0 and 1 show cameras 8 and 9 and the other six are cleared.
		assertPage(g, 8, R.drawable.nosignal_d, slots(a));
	}

	@Test
	public void liveView8MjpegShowsEightCamerasAPortraitPageAndSwipes() throws Exception {
		CameraGroup g = tenCameras();
		Activity_liveView_8_mjpeg a = start(Activity_liveView_8_mjpeg.class, 0);
		assertTrue(Activity_liveView_8_mjpeg.isPortrait(a));
		assertEquals(2, Activity_liveView_8_mjpeg.getPageCount(a));
		ImageView[] page0 = slots(a);
		// The MJPEG grid's offline image is camera_offline, where the JPEG grids use nosignal_d.
		assertPage(g, 0, R.drawable.camera_offline, page0);
		swipe(a, 1);
		assertStopped(page0);
		assertPage(g, 8, R.drawable.camera_offline, slots(a));
	}

	@Test
	public void liveView8OldIsTheTestPagerShowingPageNumbers() {
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		// it takes ServerIndex as a position in the list, and connects the server itself
		Activity_liveView_8_old a = start(Activity_liveView_8_old.class, Servers.getInstance().ServersList.indexOf(srv));
		assertTrue(srv.connected);
		// six cameras, eight a page
		assertEquals(1, Activity_liveView_8_old.getPageCount(a));
		// One page gives one indicator dot.
		assertEquals(1, ((PageIndicator) a.findViewById(R.id.page_indicator)).getDotCount());
		assertEquals("0", shownPage(a));
		// no page past the last
		((PagedView) a.findViewById(R.id.paged_view)).smoothScrollToPage(1);
		// The page shown stays "0" after asking for page 1, so the pager holds only one page.
		assertEquals("0", shownPage(a));
	}

	@Test
	public void gridViewsShowTheTimeoutImageWhenFramesStop() throws Exception {
		CameraGroup g = serverZero().cameraGroups.get(0);
		ImageView jpg = Activity_liveView_8_jpg.getNextPageVideo1(start(Activity_liveView_8_jpg.class, 0));
		ImageView mjpeg = Activity_liveView_8_mjpeg.getNextPageVideo1(start(Activity_liveView_8_mjpeg.class, 0));
		// Frames must first reach both views, so that the images checked later show a change from
		// streaming to timeout and not an initial placeholder.
		waitFor(g.Cameras.get(0).Name + " frames", () -> frame(jpg) != null && frame(mjpeg) != null, 5000);
		stopStandIn();
		waitFor("the JPEG view's no-video image", () -> shownImage(jpg) == R.drawable.novideo_d, 5000);
		waitFor("the MJPEG view's timeout image", () -> shownImage(mjpeg) == R.drawable.camera_timeout, 5000);
	}

	@Test
	@Config(qualifiers = "land")
	public void gridsInLandscape() throws Exception {
		// a landscape screen at rotation 0, as on a tablet held normally
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
		CameraGroup g = tenCameras();
		// the 8-grids show six a page: ten cameras give two pages, the second with two slots cleared
		Activity_liveView_8_jpg j = start(Activity_liveView_8_jpg.class, 0);
		// In landscape the 8-grids drop the two extra slots, which is why only the first six slots
		// are checked.
		assertFalse(Activity_liveView_8_jpg.isPortrait(j));
		assertEquals(2, Activity_liveView_8_jpg.getPageCount(j));
		assertNull(Activity_liveView_8_jpg.getNextPageExtraVideo1(j));
		ImageView[] page0 = Arrays.copyOf(slots(j), 6);
		assertPage(g, 0, R.drawable.nosignal_d, page0);
		swipe(j, 1);
		assertStopped(page0);
		// From 6 with ten cameras, slots 0..3 hold cameras 6..9 and slots 4 and 5 are cleared.
		assertPage(g, 6, R.drawable.nosignal_d, Arrays.copyOf(slots(j), 6));
		// Closes this grid before the next one starts, and empties opened so @After does not close
		// it again.
		leave();

		Activity_liveView_8_mjpeg m = start(Activity_liveView_8_mjpeg.class, 0);
		assertFalse(Activity_liveView_8_mjpeg.isPortrait(m));
		assertEquals(2, Activity_liveView_8_mjpeg.getPageCount(m));
		page0 = Arrays.copyOf(slots(m), 6);
		assertPage(g, 0, R.drawable.camera_offline, page0);
		swipe(m, 1);
		assertStopped(page0);
		assertPage(g, 6, R.drawable.camera_offline, Arrays.copyOf(slots(m), 6));
		leave();

		Activity_liveView_2 t = start(Activity_liveView_2.class, 0);
		assertFalse(Activity_liveView_2.isPortrait(t));
		// Ten cameras at two a page make five pages. Page 2 shows cameras 4 and 5, and camera 5 is
		// the offline one.
		assertEquals(5, Activity_liveView_2.getPageCount(t));
		page0 = slots(t);
		assertPage(g, 0, R.drawable.nosignal_d, page0);
		swipe(t, 2);
		assertStopped(page0);
		assertPage(g, 4, R.drawable.nosignal_d, slots(t));
		leave();

		// The server is passed as its position in Servers' list, as _8_old reads ServerIndex.
		Activity_liveView_8_old o = start(Activity_liveView_8_old.class, Servers.getInstance().ServersList.indexOf(g.Cameras.get(0).Srv));
		assertEquals("0", shownPage(o));
	}
}
