// Stand-in for LibVLC's MediaList, written from the app's callers: an ordered list of MRLs; no media parsing.
package org.videolan.libvlc;

import java.util.ArrayList;

public class MediaList {

	private final ArrayList<String> mrls = new ArrayList<String>();

	public void add(String mrl) {
		mrls.add(mrl);
	}

	public void clear() {
		mrls.clear();
	}

	/**
	 * An out-of-range position throws here, whereas LibVLC's getMRL returns null.
	 */
	public String getMRL(int position) {
		return mrls.get(position);
	}
}
