/*
 * Starts or stops audio for the MJPEG live view on each click of the sound button, and does
 * nothing when the camera's audio link is empty. Cameras whose Vendor contains one particular
 * model string use an Android MediaPlayer prepared by the activity. All other cameras use the
 * activity's VLC instance, created on demand and played from playlist index 0. The activity's
 * playing flag and the button icon are kept in step with the player. Any exception releases the
 * player if it exists and clears the playing flag.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;

//обработчик нажатия на кнопку прослушивания звука
public final class PlayToggleClickListener implements View.OnClickListener {
	
	private Activity_liveView_1_mjpeg activity;
	
	public PlayToggleClickListener(Activity_liveView_1_mjpeg view_1_mjpeg) {
		activity = view_1_mjpeg;
	}

	@Override
	public final void onClick(View v) {
    	if(!Activity_liveView_1_mjpeg.getCamera(activity).GetAudioLink().equals("")) {
	    	if(Activity_liveView_1_mjpeg.getCamera(activity).Vendor.contains("DCS-932L")) {
		        try {
		            if(!Activity_liveView_1_mjpeg.isPlaying(activity)) {
		                // The player is created on the first play. After a stop it is set to null
		                // below, so the next play prepares a fresh one.
		                if(Activity_liveView_1_mjpeg.getMediaPlayer(activity) == null) {
		                    Activity_liveView_1_mjpeg.prepareAudioPlayerFor(activity);
		                }
		                Activity_liveView_1_mjpeg.getMediaPlayer(activity).start();
		                Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound_red);
		                Activity_liveView_1_mjpeg.setPlaying(activity, true);
		            }
		            else {
		                // If the flag says playing but no player exists, nothing changes and the
		                // flag stays true.
		                if(Activity_liveView_1_mjpeg.getMediaPlayer(activity) != null) {
		                    Activity_liveView_1_mjpeg.getMediaPlayer(activity).stop();
		                    Activity_liveView_1_mjpeg.resetMediaPlayer(activity, null);
		                    Activity_liveView_1_mjpeg.setPlaying(activity, false);
		                    Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound);
		                }
		            }
		        } catch(Exception e) {
		            e.printStackTrace();
		
		            if(Activity_liveView_1_mjpeg.getMediaPlayer(activity) != null) {
		                Activity_liveView_1_mjpeg.getMediaPlayer(activity).stop();
		                Activity_liveView_1_mjpeg.resetMediaPlayer(activity, null);
		            }
		            Activity_liveView_1_mjpeg.setPlaying(activity, false);
		            Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound);
		        }
	    	}
	    	else {
	    		try {
		            if(!Activity_liveView_1_mjpeg.isPlaying(activity)) {
		                if(activity.vlc == null) {
		                	Activity_liveView_1_mjpeg.initVlcFor(activity);
		                }
		                // The flag is set before playIndex because PlayerEventHandler ignores
		                // events while the activity does not report playing.
		                Activity_liveView_1_mjpeg.setPlaying(activity, true);
		                
		                activity.vlc.playIndex(0);
		                
		                Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound_red);
		            }
		            else {
		
		                if (activity.vlc != null) {
		                    activity.vlc.stop();
		                    // Clearing the reference makes the next play build a new VLC instance
		                    // through initVlcFor.
		                    activity.vlc = null;
		                    Activity_liveView_1_mjpeg.setPlaying(activity, false);
		                    Activity_liveView_1_mjpeg.getAudioButton(activity).setImageResource(R.drawable.ic_sound);
		                }
		            }
		        } catch(Exception e) {
		            e.printStackTrace();
		
		            Activity_liveView_1_mjpeg.setPlaying(activity, false);
		            if(activity.vlc != null) {
		                activity.vlc.stop();
		                activity.vlc = null;
		            }
		        }
	    	}
        }
	}
}
