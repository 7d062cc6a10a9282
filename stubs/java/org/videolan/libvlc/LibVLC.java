// Stand-in for LibVLC, a plain player stand-in: keeps its state, media list and MRL, reads an http MRL to its end and discards it, and fires Playing, Stopped, EndReached or EncounteredError; decodes and plays no sound.
package org.videolan.libvlc;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

public class LibVLC {

	private static LibVLC instance = null;

	private final MediaList primaryMediaList = new MediaList();
	private String mrl = null;
	private volatile boolean playing = false;
	// Each play gets a number; a reader whose number is no longer current stops quietly.
	private volatile int playNumber = 0;
	private volatile URLConnection connection = null;

	public static synchronized LibVLC getInstance() throws LibVlcException {
		if (instance == null) {
			instance = new LibVLC();
		}
		return instance;
	}

	/** Nothing to set up: the stand-in loads no native library. */
	public void init(Context context) throws LibVlcException {
	}

	/** The stand-in logs nothing. */
	public void setVerboseMode(boolean verbose) {
	}

	/** The stand-in buffers nothing. */
	public void setNetworkCaching(int networkCaching) {
	}

	public MediaList getPrimaryMediaList() {
		return primaryMediaList;
	}

	/** A path becomes a file: MRL; anything with a scheme is already one. */
	public static String PathToURI(String path) {
		// Nothing is percent-encoded here, unlike LibVLC, whose native conversion escapes
		// characters such as spaces.
		return path.contains("://") ? path : "file://" + path;
	}

	public boolean isPlaying() {
		return playing;
	}

	/** The MRL last played. */
	public String getMRL() {
		return mrl;
	}

	/** Plays the primary media list's entry at index (what was playing stops first). */
	public synchronized void playIndex(int index) {
		stop();
		mrl = primaryMediaList.getMRL(index);
		playing = true;
		final String target = mrl;
		final int number = ++playNumber;
		EventHandler.getInstance().callback(EventHandler.MediaPlayerPlaying);
		Thread reader = new Thread("LibVLC stand-in reader") {
			@Override
			public void run() {
				int event = read(target, number) ? EventHandler.MediaPlayerEndReached : EventHandler.MediaPlayerEncounteredError;
				synchronized (LibVLC.this) {
					if (number != playNumber) {
						return;
					}
					playing = false;
				}
				EventHandler.getInstance().callback(event);
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	/** Reads the MRL (an http one's user:password@ sent as Basic auth) to its end; false if it cannot be read. */
	private boolean read(String mrl, int number) {
		try {
			URL url = new URL(mrl);
			URLConnection conn = url.openConnection();
			if (url.getUserInfo() != null) {
				String userInfo = URLDecoder.decode(url.getUserInfo(), "UTF-8");
				conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(userInfo.getBytes("UTF-8"), Base64.NO_WRAP));
			}
			connection = conn;
			InputStream in = conn.getInputStream();
			byte[] buffer = new byte[4096];
			while (number == playNumber && in.read(buffer) != -1) {
			}
			in.close();
			return true;
		} catch (IOException e) {
			return false;
		} catch (RuntimeException e) {
			// stop() disconnecting while the connection opens
			return false;
		}
	}

	public synchronized void stop() {
		if (!playing) {
			return;
		}
		playing = false;
		playNumber++;
		URLConnection conn = connection;
		if (conn instanceof HttpURLConnection) {
			((HttpURLConnection) conn).disconnect();
		}
		EventHandler.getInstance().callback(EventHandler.MediaPlayerStopped);
	}
}
