// Stand-in for a GStreamer playbin, a plain renderer stand-in: it records the URI and the play state; it decodes, shows and fetches nothing.
package org.gstreamer;

import android.view.Surface;

public class PlayBin {

	private String uri = null;
	private boolean playing = false;

	/** The URI that play() plays. */
	public void setURI(String uri) {
		this.uri = uri;
	}

	public String getURI() {
		return uri;
	}

	/** The surface the video would be drawn on; the stand-in draws nothing. */
	public void setSurface(Surface surface) {
	}

	/** Starts playing the URI; not playing when no URI is set. */
	public void play() {
		playing = uri != null;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
