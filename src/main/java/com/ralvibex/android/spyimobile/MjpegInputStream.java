package com.ralvibex.android.spyimobile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a camera's multipart MJPEG stream one JPEG frame at a time. A frame starts at the JPEG
 * start marker FF D8; its size is the part's Content-Length header when there is one, otherwise
 * the frame runs to the end marker FF D9.
 */
public class MjpegInputStream extends DataInputStream {

	private static final String logTag = MjpegInputStream.class.getSimpleName();

	private static final byte[] SOI_MARKER = { (byte) 0xFF, (byte) 0xD8 };
	private static final byte[] EOI_MARKER = { (byte) 0xFF, (byte) 0xD9 };
	private static final Pattern CONTENT_LENGTH = Pattern.compile(
			"content-length\\s*:\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

	/**
	 * Opens url with HTTP Basic authentication. Returns null when the camera cannot be reached or
	 * does not answer 200.
	 */
	public static MjpegInputStream getInputStream(String url, String user, String pass) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Authorization", "Basic " + Base64.encodeString(user + ":" + pass));
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.v(logTag, "getInputStream: HTTP " + conn.getResponseCode() + " from " + url);
				conn.disconnect();
				return null;
			}
			return new MjpegInputStream(conn.getInputStream());
		} catch (IOException e) {
			Log.v(logTag, "getInputStream: " + url + ": " + e);
			return null;
		}
	}

	public MjpegInputStream(InputStream in) {
		super(new BufferedInputStream(in));
	}

	/**
	 * Reads bytes up to and including marker and returns them. Throws EOFException when the
	 * stream ends first.
	 */
	private byte[] readUntil(byte[] marker) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int matched = 0;
		while (matched < marker.length) {
			byte b = readByte();
			bytes.write(b);
			if (b == marker[matched])
				matched++;
			else
				matched = (b == marker[0]) ? 1 : 0;
		}
		return bytes.toByteArray();
	}

	/**
	 * Returns the next frame of the stream, or null when its bytes are not a decodable image.
	 * Throws IOException (EOFException at the end of the stream) when the stream fails.
	 */
	public Bitmap readMjpegFrame() throws IOException {
		byte[] header = readUntil(SOI_MARKER);
		Matcher m = CONTENT_LENGTH.matcher(new String(header, 0, header.length - SOI_MARKER.length, "ISO-8859-1"));
		byte[] frame;
		if (m.find()) {
			int length = Integer.parseInt(m.group(1));
			frame = new byte[length];
			frame[0] = SOI_MARKER[0];
			frame[1] = SOI_MARKER[1];
			readFully(frame, SOI_MARKER.length, length - SOI_MARKER.length);
		} else {
			byte[] body = readUntil(EOI_MARKER);
			frame = new byte[SOI_MARKER.length + body.length];
			frame[0] = SOI_MARKER[0];
			frame[1] = SOI_MARKER[1];
			System.arraycopy(body, 0, frame, SOI_MARKER.length, body.length);
		}
		return BitmapFactory.decodeByteArray(frame, 0, frame.length);
	}
}
