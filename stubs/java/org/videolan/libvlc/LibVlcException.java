// Stand-in for LibVLC's LibVlcException, written from the app's callers: the error LibVLC's set-up throws.
package org.videolan.libvlc;

public class LibVlcException extends Exception {

	private static final long serialVersionUID = 1L;

	public LibVlcException(String message) {
		super(message);
	}
}
