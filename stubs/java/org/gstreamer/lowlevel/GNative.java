// Stand-in for gstreamer-java's GNative, written from the app's callers: takes the native library name and loads nothing.
package org.gstreamer.lowlevel;

public final class GNative {

	private GNative() {
	}

	public static void setGlobalLibName(String libName) {
	}
}
