/*
 * Handles messages carrying VLC player events for the MJPEG live view, reading the event code from
 * the "event" int in the message bundle. Messages are ignored unless the activity reports that it
 * is playing, so an event arriving after a stop does not restart the playlist.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.videolan.libvlc.EventHandler;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

//обработчик событий mediaplayer'a для mjpeg камер
public final class PlayerEventHandler extends Handler {
	
	private Activity_liveView_1_mjpeg activity;
	
	public PlayerEventHandler(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
    }
	
	@Override
	public final void handleMessage(Message msg) {
        if(Activity_liveView_1_mjpeg.isPlaying(activity)) {
        	int event = msg.getData().getInt("event");
        	Log.v(Activity_liveView_1_mjpeg.getLogTag(), event + "");
	        switch(event) {
	        // MediaPlayerEndReached restarts the playlist from index 0.
	        case EventHandler.MediaPlayerEndReached:
	        	activity.vlc.playIndex(0);
	            break;
	        }
        }
    }
}
