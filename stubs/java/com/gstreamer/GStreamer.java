// Stand-in for GStreamer's Android GStreamer class, written from the app's callers: init only records the application context; sets up no plugins or native code.
package com.gstreamer;

import android.content.Context;

public final class GStreamer {

	private static Context context = null;

	private GStreamer() {
	}

	public static void init(Context context) {
		GStreamer.context = context.getApplicationContext();
	}
}
