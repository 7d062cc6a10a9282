// Stand-in for gstreamer-java's Gst, written from the app's callers: init marks GStreamer as started (PlayBin needs it); it starts no native library.
package org.gstreamer;

public final class Gst {

	private static boolean initialized = false;

	private Gst() {
	}

	public static void init() {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
