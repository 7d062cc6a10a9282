package com.ralvibex.android.spyimobile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads single JPEG snapshots from one camera URL with HTTP Basic authentication.
 */
public class ImageDownloader {

	private static final String logTag = ImageDownloader.class.getSimpleName();

	private String url;
	private String encodedAuth;

	public ImageDownloader(String url, String user, String pass) {
		this.url = url;
		this.encodedAuth = Base64.encodeString(user + ":" + pass);
	}

	/**
	 * Returns the decoded snapshot, or null when the request fails or the answer is not an image.
	 */
	public Bitmap DownloadBitmap() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestProperty("Authorization", "Basic " + encodedAuth);
			// An error status makes getInputStream throw.
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.v(logTag, "DownloadBitmap: " + url + ": " + e);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
