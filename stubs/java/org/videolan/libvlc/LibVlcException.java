// Stand-in for LibVLC's LibVlcException, written from the app's callers: the error LibVLC's set-up may throw (the stand-in's never does).
package org.videolan.libvlc;

public class LibVlcException extends Exception {
}
