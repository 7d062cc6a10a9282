// Stand-in for gstreamer-java's GNative, written from the app's callers: only records the native library name; loads nothing.
package org.gstreamer.lowlevel;

public final class GNative {

	private static String globalLibName = null;

	private GNative() {
	}

	public static void setGlobalLibName(String libName) {
		globalLibName = libName;
	}
}
