/*
 * Looks a camera vendor up in a fixed table and returns the path for the requested snapshot size,
 * stream size or audio. The private helpers find, get and mjpeg handle the row lookup, the column
 * choice and the H.264 suffix. The singleton keeps no state that calls change, so the getters can
 * be called in any order.
 */
package com.ralvibex.android.spyimobile.data;

/**
 * Table of the camera vendors the app knows, with the paths (relative, without a leading slash;
 * Camera prefixes "http://ip:port/") of their JPEG snapshots, MJPEG streams and audio. A vendor
 * string matches the first key of the table that it contains; a vendor matching no key is unknown
 * and gets empty paths. The H.264 entry streams through the server's MJPEG proxy: ###CAMID###
 * stands for the camera id, and a proxy that passed Server.CheckFpsParameter's probe gets the
 * same frame rate suffix the probe sends, appended to the link value.
 */
public class CamerasStrings
{
	/**
	 * Appended as is to the path, so a path ending in link=mobile becomes link=mobile10.
	 */
	private static final String FPS_SUFFIX = "10";

	// key, JPEG 320x240, JPEG 640x480, MJPEG 320x240, MJPEG 640x480, audio ("" = none)
	private static final String[][] vendors = {
		{ "H.264", "jpegSnapshot.jpg?cameraID=###CAMID###&resolution=320x240", "jpegSnapshot.jpg?cameraID=###CAMID###&resolution=640x480",
			"mjpegStream.mjpg?cameraID=###CAMID###&link=mobile", "mjpegStream.mjpg?cameraID=###CAMID###&resolution=640x480&link=mobile", "" },
		{ "DCS-932L", "image/jpeg.cgi?resolution=320x240", "image/jpeg.cgi?resolution=640x480",
			"video/mjpg.cgi?resolution=320x240", "video/mjpg.cgi?resolution=640x480", "audio.cgi" },
		{ "DCS-930", "image/jpeg.cgi?resolution=320x240", "image/jpeg.cgi?resolution=640x480",
			"video/mjpg.cgi?resolution=320x240", "video/mjpg.cgi?resolution=640x480", "" },
		{ "Sunell", "cgi-bin/snapshot.cgi?resolution=320x240", "cgi-bin/snapshot.cgi?resolution=640x480",
			"cgi-bin/mjpeg.cgi?resolution=320x240", "cgi-bin/mjpeg.cgi?resolution=640x480", "cgi-bin/audio.cgi" },
		{ "NOPTZ", "snapshot.jpg?resolution=320x240", "snapshot.jpg?resolution=640x480",
			"video.mjpg?resolution=320x240", "video.mjpg?resolution=640x480", "" }
	};

	private static CamerasStrings instance = new CamerasStrings();

	private CamerasStrings()
	{
	}

	public static synchronized CamerasStrings getInstance()
	{
		return instance;
	}

	/**
	 * Scans the rows in table order and returns the first whose key is a substring of vendor, so a
	 * key must not occur inside a vendor string meant for a later row. vendor must be non-null,
	 * since contains is called on it.
	 */
	private String[] find(String vendor)
	{
		for (String[] entry : vendors)
		{
			if (vendor.contains(entry[0]))
				return entry;
		}

		return null;
	}

	private String get(String vendor, int column)
	{
		String[] entry = find(vendor);
		// An unknown vendor gets "", the same value the audio column holds for vendors without
		// audio; DoesVendorExist tells these two cases apart.
		return (entry == null) ? "" : entry[column];
	}

	private String mjpeg(String vendor, int column, boolean fps)
	{
		String path = get(vendor, column);
		// Only the H.264 row gets the suffix, and only when fps is true. The IsH264 call runs find
		// a second time for the same vendor.
		return (fps && IsH264(vendor)) ? path + FPS_SUFFIX : path;
	}

	public boolean DoesVendorExist(String vendor)
	{
		return find(vendor) != null;
	}

	public boolean IsH264(String vendor)
	{
		String[] entry = find(vendor);
		return entry != null && entry[0].equals("H.264");
	}

	public String GetJpegString_320x240(String vendor)
	{
		return get(vendor, 1);
	}

	public String GetJpegString_640x480(String vendor)
	{
		return get(vendor, 2);
	}

	// ip is not part of any path in the table
	public String GetMjpegString_320x240(String vendor, String ip, boolean fps)
	{
		// Column 3. The ###CAMID### placeholder is returned unreplaced.
		return mjpeg(vendor, 3, fps);
	}

	public String GetMjpegString_640x480(String vendor, String ip, boolean fps)
	{
		return mjpeg(vendor, 4, fps);
	}

	public String GetAudioString(String vendor)
	{
		return get(vendor, 5);
	}
}
