/*
 * Loops audio playback. When the MediaPlayer reaches the end of its stream, the activity prepares
 * its player again and the player it then holds is started. Any failure is only printed.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

//слушатель завершения проигрывания аудио
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    
	private Activity_liveView_1_mjpeg activity;
	
	public PlaybackCompletionListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) {
        try {
            Activity_liveView_1_mjpeg.prepareAudioPlayerFor(activity);
            Activity_liveView_1_mjpeg.getMediaPlayer(activity).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
