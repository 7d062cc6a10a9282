// Stand-in for LibVLC's EventHandler, written from the app's callers: passes the player's events to the added Handlers as a Message whose data holds "event".
package org.videolan.libvlc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class EventHandler {

	public static final int MediaPlayerPlaying = 0x104;
	public static final int MediaPlayerEndReached = 0x109;
	public static final int MediaPlayerEncounteredError = 0x10a;
	public static final int MediaPlayerStopped = 0x10c;

	private static EventHandler instance = null;

	private final ArrayList<Handler> handlers = new ArrayList<Handler>();

	public static synchronized EventHandler getInstance() {
		if (instance == null) {
			instance = new EventHandler();
		}
		return instance;
	}

	/** Null and a handler already added are ignored. */
	public synchronized void addHandler(Handler handler) {
		if (handler != null && !handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public synchronized void removeHandler(Handler handler) {
		handlers.remove(handler);
	}

	synchronized void callback(int event) {
		for (Handler handler : handlers) {
			Bundle data = new Bundle();
			data.putInt("event", event);
			Message message = Message.obtain(handler);
			message.setData(data);
			handler.sendMessage(message);
		}
	}
}
