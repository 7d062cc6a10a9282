// Stand-in for gstreamer-java's Gst, written from the app's callers: init starts nothing (PlayBin needs no native library).
package org.gstreamer;

public final class Gst {

	private Gst() {
	}

	public static void init() {
	}
}
