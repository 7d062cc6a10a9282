// Stand-in for GStreamer's Android GStreamer class, written from the app's callers: init sets up no plugins or native code.
package com.gstreamer;

import android.content.Context;

public final class GStreamer {

	private GStreamer() {
	}

	public static void init(Context context) {
	}
}
