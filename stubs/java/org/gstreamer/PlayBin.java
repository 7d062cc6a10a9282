// Stand-in for a GStreamer playbin, a plain renderer stand-in: it records the URI, the surface and the play state; it decodes, shows and fetches nothing.
package org.gstreamer;

import android.view.Surface;

public class PlayBin {

	private String uri = null;
	private Surface surface = null;
	private boolean playing = false;

	/** Like any GStreamer element, it needs Gst.init() first. */
	public PlayBin() {
		if (!Gst.isInitialized()) {
			throw new IllegalStateException("Gst.init() has not been called");
		}
	}

	/** The URI that play() plays. */
	public void setURI(String uri) {
		this.uri = uri;
	}

	public String getURI() {
		return uri;
	}

	/** The surface the video would be drawn on; null while there is none. */
	public void setSurface(Surface surface) {
		this.surface = surface;
	}

	public Surface getSurface() {
		return surface;
	}

	/** Starts playing the URI; false (and not playing) when no URI is set. */
	public boolean play() {
		playing = uri != null;
		return playing;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
