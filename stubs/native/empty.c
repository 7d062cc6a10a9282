/* Stand-in for the GStreamer native libraries (libgstreamer_android.so, libandroid_jgst.so): an empty
   library, so that System.loadLibrary succeeds on this host. It renders nothing. */
