package com.ralvibex.android.spyimobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralvibex.android.spyimobile.activities.*;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.Server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.gstreamer.PlayBin;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.videolan.libvlc.EventHandler;
import org.videolan.libvlc.LibVLC;

import standin.StandInServer;

/** The single-camera live views (MJPEG, H.264, JPEG) against the stand-in server. */
public class SingleViewsTest extends AppTestBase {

	static Intent extras(Class<?> view, Server srv, int cameraId) {
		return new Intent(RuntimeEnvironment.getApplication(), view).putExtra("ServerIndex", (int) srv.id).putExtra("CameraId", cameraId);
	}

	static Activity_liveView_1_mjpeg mjpeg(int cameraId) {
		return Robolectric.buildActivity(Activity_liveView_1_mjpeg.class, extras(Activity_liveView_1_mjpeg.class, connectedServer(), cameraId)).setup().get();
	}

	static Bitmap shown(ImageView v) {
		return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
	}

	static boolean shows640x480(ImageView v) {
		Bitmap b = shown(v);
		return b != null && b.getWidth() == 640 && b.getHeight() == 480;
	}

	/** The stand-in draws an orange dot where the camera's pan and tilt point; it leaves the centre when they change. */
	static boolean dotInCentre(ImageView v) {
		int c = shown(v).getPixel(320, 240);
		return Color.red(c) > 200 && Color.green(c) > 120 && Color.blue(c) < 90;
	}

	static Intent tapInGrid(Server srv, int slot) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_liveView_4_mjpeg.class).putExtra("ServerIndex", (int) srv.id);
		ActivityController<Activity_liveView_4_mjpeg> c = Robolectric.buildActivity(Activity_liveView_4_mjpeg.class, i).setup();
		idle();
		iVideoView_Mjpeg_multi tapped = slot == 1 ? Activity_liveView_4_mjpeg.getVideo1(c.get()) : Activity_liveView_4_mjpeg.getVideo2(c.get());
		tapped.performClick();
		c.pause().stop();
		return shadowOf(c.get()).getNextStartedActivity();
	}

	@Test
	public void gridTapOpensMjpegViewOf640x480FramesAndLongPressClosesIt() throws Exception {
		Intent tap = tapInGrid(connectedServer(), 2);
		assertEquals(Activity_liveView_1_mjpeg.class.getName(), tap.getComponent().getClassName());
		Activity_liveView_1_mjpeg a = Robolectric.buildActivity(Activity_liveView_1_mjpeg.class, tap).setup().get();
		assertEquals("Cortile", Activity_liveView_1_mjpeg.getCamera(a).Name);
		iVideoView_Mjpeg_single view = (iVideoView_Mjpeg_single) a.findViewById(R.id.jpegview);
		waitFor("a 640x480 frame", () -> shows640x480(view), 10000);
		// frames keep coming after the grid's ending task has closed the camera's shared streams
		for (int i = 0; i < 4; i++) {
			Bitmap before = shown(view);
			waitFor("the next frame", () -> shown(view) != before && shows640x480(view), 10000);
		}
		view.performLongClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void aViewReadingAStreamThatAnotherViewClosesOpensANewOne() throws Exception {
		Camera cam = connectedServer().GetCamFromId(3);
		Bitmap[] read = new Bitmap[1];
		Field shared = Camera.class.getDeclaredField("mjpegStream640x480");
		shared.setAccessible(true);
		shared.set(cam, new MjpegInputStream(new ByteArrayInputStream(new byte[0]) {
			@Override
			public void close() throws IOException {
				// the other view reads while the stream is being closed
				read[0] = cam.GetMjpegStreamImage_640x480();
			}
		}));
		cam.CloseMjpegStreams();
		assertNotNull(read[0]);
	}

	@Test
	public void ptzButtonsMoveTheStandInCameraAndItsNextFrames() throws Exception {
		Activity_liveView_1_mjpeg a = mjpeg(3);
		ImageView view = (ImageView) a.findViewById(R.id.jpegview);
		StandInServer.Cam cam = standIn.getCamera(3);
		Activity_liveView_1_mjpeg.getZoomOutButton(a).performClick(); // wired to GOHOME
		waitFor("home", () -> cam.getPan() == 0 && cam.getTilt() == 0 && cam.getZoom() == 1, 5000);
		waitFor("a frame with the dot in the centre", () -> shows640x480(view) && dotInCentre(view), 10000);
		Activity_liveView_1_mjpeg.getUpButton(a).performClick(); // wired to TILTDOWN
		Activity_liveView_1_mjpeg.getLeftButton(a).performClick();
		Activity_liveView_1_mjpeg.getPresetButton(a).performClick(); // wired to ZOOMIN
		waitFor("tilt, pan and zoom moved", () -> cam.getTilt() == -10 && cam.getPan() == -10 && cam.getZoom() == 2, 5000);
		waitFor("a frame with the dot moved off the centre", () -> shows640x480(view) && !dotInCentre(view), 10000);
		Activity_liveView_1_mjpeg.getHomeButton(a).performClick(); // wired to ZOOMOUT
		waitFor("zoom back", () -> cam.getZoom() == 1, 5000);
	}

	@Test
	public void snapshotButtonSavesTheNextFrameAsPngUnderEvidentia() throws Exception {
		Activity_liveView_1_mjpeg a = mjpeg(4);
		Activity_liveView_1_mjpeg.getZoomInButton(a).performClick();
		String folder = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Evidentia";
		waitFor("the snapshot toast", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
		String text = ShadowToast.getTextOfLatestToast();
		assertTrue(text, text.startsWith("Snapshot salvato in " + folder + "/Stand-in_Ufficio_") && text.endsWith(".png"));
		File png = new File(text.substring("Snapshot salvato in ".length()));
		try (FileInputStream in = new FileInputStream(png)) {
			assertEquals("PNG", new String(in.readNBytes(4), 1, 3, "ISO-8859-1"));
		}
		assertFalse(Activity_liveView_1_mjpeg.getVideoView(a).saveScreen);
	}

	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		int[] ids = new int[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, n, ids, coords, 0, 1, 1, 0, 0, 0, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	static float[] values(iVideoView_Mjpeg_single v) {
		float[] m = new float[9];
		v.matrix.getValues(m);
		return m;
	}

	@Test
	public void pinchZoomsTheImageMatrixAndDragPansWithinBounds() throws Exception {
		Activity_liveView_1_mjpeg a = mjpeg(2);
		iVideoView_Mjpeg_single v = (iVideoView_Mjpeg_single) a.findViewById(R.id.jpegview);
		waitFor("a 640x480 frame laid out", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			return shows640x480(v) && v.viewWidth > 0 && v.scaledWidth > 0;
		}, 10000);
		float fitScale = values(v)[Matrix.MSCALE_X];
		float cx = v.viewWidth / 2, cy = v.viewHeight / 2;
		touch(v, MotionEvent.ACTION_DOWN, cx - 20, cy);
		touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
		for (int d = 30; d < 300; d += 10)
			touch(v, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy);
		touch(v, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 300, cy, cx + 300, cy);
		touch(v, MotionEvent.ACTION_UP, cx - 300, cy);
		assertTrue("zoomed: " + v.currentScale, v.currentScale > 2);
		assertEquals(fitScale * v.currentScale, values(v)[Matrix.MSCALE_X], 0.01f);
		assertTrue(v.maxTransX > 0);
		// drags far right and far left stop at the image's edges
		touch(v, MotionEvent.ACTION_DOWN, 10, cy);
		touch(v, MotionEvent.ACTION_MOVE, 2000, cy);
		assertEquals(0f, values(v)[Matrix.MTRANS_X], 0.01f);
		touch(v, MotionEvent.ACTION_MOVE, -3000, cy);
		assertEquals(-v.maxTransX, values(v)[Matrix.MTRANS_X], 0.01f);
		touch(v, MotionEvent.ACTION_UP, -3000, cy);
	}

	@Test
	public void toggleHidesThenShowsTheOverlayButtonsAndMakesThemClickable() {
		Activity_liveView_1_mjpeg a = mjpeg(2);
		View[] overlay = { Activity_liveView_1_mjpeg.getUpButton(a), Activity_liveView_1_mjpeg.getZoomInButton(a),
				Activity_liveView_1_mjpeg.getLightButton(a), Activity_liveView_1_mjpeg.getAudioButton(a) };
		for (View b : overlay)
			assertEquals(View.VISIBLE, b.getVisibility());
		Activity_liveView_1_mjpeg.getToggleButton(a).performClick();
		for (View b : overlay)
			assertTrue(b.getVisibility() == View.INVISIBLE && !b.isClickable());
		Activity_liveView_1_mjpeg.getToggleButton(a).performClick();
		for (View b : overlay)
			assertTrue(b.getVisibility() == View.VISIBLE && b.isClickable());
	}

	static int imageRes(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void audioButtonPlaysAndStopsTheCameraAudioLinkWhereThereIsOne() throws Exception {
		// D-Link DCS-932L: MediaPlayer
		Activity_liveView_1_mjpeg dlink = mjpeg(2);
		String link = Activity_liveView_1_mjpeg.getCamera(dlink).GetAudioLink();
		assertEquals("http://cam2:pass2@127.0.0.1:" + PORT + "/audio.cgi", link);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(3000, 0));
		ImageView audio = Activity_liveView_1_mjpeg.getAudioButton(dlink);
		audio.performClick();
		assertTrue(Activity_liveView_1_mjpeg.getMediaPlayer(dlink).isPlaying());
		assertEquals(R.drawable.ic_sound_red, imageRes(audio));
		audio.performClick();
		assertNull(Activity_liveView_1_mjpeg.getMediaPlayer(dlink));
		assertFalse(Activity_liveView_1_mjpeg.isPlaying(dlink));
		assertEquals(R.drawable.ic_sound, imageRes(audio));
		// Sunell: LibVLC
		Activity_liveView_1_mjpeg sunell = mjpeg(5);
		audio = Activity_liveView_1_mjpeg.getAudioButton(sunell);
		audio.performClick();
		LibVLC vlc = sunell.vlc;
		assertTrue(vlc.isPlaying());
		assertEquals("http://cam5:pass5@127.0.0.1:" + (PORT + 1) + "/cgi-bin/audio.cgi", vlc.getMRL());
		audio.performClick();
		assertFalse(vlc.isPlaying());
		assertNull(sunell.vlc);
		// no audio: the button shows so and does nothing
		Activity_liveView_1_mjpeg none = mjpeg(3);
		audio = Activity_liveView_1_mjpeg.getAudioButton(none);
		Activity_liveView_1_mjpeg.getToggleButton(none).performClick();
		Activity_liveView_1_mjpeg.getToggleButton(none).performClick();
		assertEquals(R.drawable.ic_sound_no, imageRes(audio));
		assertFalse(audio.isClickable());
		audio.performClick();
		assertFalse(Activity_liveView_1_mjpeg.isPlaying(none));
		assertNull(Activity_liveView_1_mjpeg.getMediaPlayer(none));
	}

	static Object field(Object of, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(of);
	}

	@Test
	public void audioAcrossPauseStopAndResume() throws Exception {
		// D-Link DCS-932L: a resume plays a new player and releases the old one, a stop releases it
		ActivityController<Activity_liveView_1_mjpeg> c = Robolectric.buildActivity(Activity_liveView_1_mjpeg.class,
				extras(Activity_liveView_1_mjpeg.class, connectedServer(), 2)).setup();
		Activity_liveView_1_mjpeg dlink = c.get();
		DataSource link = DataSource.toDataSource(Activity_liveView_1_mjpeg.getCamera(dlink).GetAudioLink());
		ShadowMediaPlayer.addMediaInfo(link, new ShadowMediaPlayer.MediaInfo(3000, 0));
		ImageView audio = Activity_liveView_1_mjpeg.getAudioButton(dlink);
		audio.performClick();
		MediaPlayer first = Activity_liveView_1_mjpeg.getMediaPlayer(dlink);
		c.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer second = Activity_liveView_1_mjpeg.getMediaPlayer(dlink);
		assertTrue(second.isPlaying());
		c.pause().stop();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
		// an audio link that fails on resume: no audio, and the button says so
		c.restart().resume();
		audio.performClick();
		ShadowMediaPlayer.addException(link, new IOException("unreachable"));
		c.pause().resume();
		assertFalse(Activity_liveView_1_mjpeg.isPlaying(dlink));
		assertNull(Activity_liveView_1_mjpeg.getMediaPlayer(dlink));
		assertEquals(R.drawable.ic_sound, imageRes(audio));
		// Sunell (LibVLC): the screen's handler leaves LibVLC's events on stop, and is back on resume
		ActivityController<Activity_liveView_1_mjpeg> s = Robolectric.buildActivity(Activity_liveView_1_mjpeg.class,
				extras(Activity_liveView_1_mjpeg.class, connectedServer(), 5)).setup();
		Object handler = field(s.get(), Activity_liveView_1_mjpeg.class, "handler");
		List<?> handlers = (List<?>) field(EventHandler.getInstance(), EventHandler.class, "handlers");
		assertTrue(handlers.contains(handler));
		s.pause().stop();
		assertFalse(handlers.contains(handler));
		s.restart().resume();
		assertTrue(handlers.contains(handler));
	}

	@Test
	public void gridTapOnCloudH264CameraPlaysItsLinkAndSendsPtz() throws Exception {
		Server cloud = addServer("Cloud", StandInServer.PASSWORD);
		cloud.cloud = true;
		assertTrue(cloud.connectionError, cloud.Connect());
		Intent tap = tapInGrid(cloud, 1);
		assertEquals(Activity_liveView_1_H264.class.getName(), tap.getComponent().getClassName());
		ActivityController<Activity_liveView_1_H264> c = Robolectric.buildActivity(Activity_liveView_1_H264.class, tap).setup();
		Activity_liveView_1_H264 a = c.get();
		H264_SurfaceView_single view = (H264_SurfaceView_single) a.findViewById(R.id.h264view);
		assertTrue(view.isPlaying());
		Field f = H264_SurfaceView_single.class.getDeclaredField("playBin");
		f.setAccessible(true);
		assertEquals("rtsp://cam1:pass1@127.0.0.1:554/live/1", ((PlayBin) f.get(view)).getURI());
		StandInServer.Cam cam = standIn.getCamera(1);
		int pan = cam.getPan();
		Activity_liveView_1_H264.getRightButton(a).performClick();
		waitFor("pan right", () -> cam.getPan() == Math.min(180, pan + 10), 5000);
		c.pause();
		assertFalse(view.isPlaying());
	}

	@Test
	public void jpgViewPolls640x480Snapshots() throws Exception {
		Activity_liveView_1_jpg a = Robolectric.buildActivity(Activity_liveView_1_jpg.class,
				extras(Activity_liveView_1_jpg.class, connectedServer(), 4)).setup().get();
		ImageView view = (ImageView) a.findViewById(R.id.jpegview);
		waitFor("a 640x480 snapshot", () -> shows640x480(view), 10000);
		Bitmap first = shown(view);
		waitFor("the next snapshot", () -> shown(view) != first && shows640x480(view), 10000);
	}

	@Test
	public void triggerAlarmReachesTheStandInCamera() throws Exception {
		Server srv = connectedServer();
		Camera cam = srv.GetCamFromId(3);
		assertTrue(cam.TriggerAlarm());
		assertTrue(standIn.isAlarm(3));
		assertFalse("offline camera", srv.GetCamFromId(6).TriggerAlarm());
	}
}
