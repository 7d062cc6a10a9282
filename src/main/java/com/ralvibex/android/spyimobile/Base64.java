package com.ralvibex.android.spyimobile;

import java.nio.charset.Charset;

/**
 * Base64 for HTTP Basic authentication headers.
 */
public class Base64 {

	/**
	 * Encodes the UTF-8 bytes of s on one line, with no line breaks, as a header value needs.
	 */
	public static String encodeString(String s) {
		return android.util.Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")),
				android.util.Base64.NO_WRAP);
	}
}
