/*
 * Shows one camera's MJPEG stream in an iVideoView_Mjpeg_multi view, with an overlay of control
 * buttons and optional live audio. onCreate reads the server index and camera id from the intent,
 * looks up the camera, feeds it to the view and wires each button to a listener built with this
 * activity. On Honeycomb or later, and with a non-empty audio link, it also creates the player
 * event handler and the completion listener. Audio takes one of two paths chosen by the camera's
 * Vendor string: a MediaPlayer for DCS-932L and LibVLC for every other vendor. The lifecycle
 * methods stop and restart video and audio together, and the playing flag, which the static
 * accessors can change, decides whether audio resumes.
 */
package com.ralvibex.android.spyimobile.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.Servers;
import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

import java.io.IOException;

import org.videolan.libvlc.EventHandler;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;
import org.videolan.libvlc.MediaList;

import unnamed.PtzTiltUpClickListener;
import unnamed.PtzPanLeftClickListener;
import unnamed.PtzPanRightClickListener;
import unnamed.PtzHomeClickListener;
import unnamed.PlayerEventHandler;
import unnamed.PtzZoomInClickListener;
import unnamed.PlayToggleClickListener;
import unnamed.PtzZoomOutClickListener;
import unnamed.MjpegSearchClipsClickListener;
import unnamed.SearchClipsButtonListener;
import unnamed.PlaybackCompletionListener;
import unnamed.ControlsVisibilityListener;
import unnamed.SaveScreenClickListener;
import unnamed.PtzTiltDownClickListener;

public class Activity_liveView_1_mjpeg extends Activity {
	
	private static final String logTag = Activity_liveView_1_mjpeg.class.getSimpleName();
	/**
	 * Set by initVlc and cleared by onStop or by a failed LibVLC init; null means no LibVLC audio
	 * is available.
	 */
	public LibVLC vlc;
	/**
	 * Used only for DCS-932L cameras; built by prepareAudioPlayer, and released and nulled in
	 * onStop or after a failed restart in onResume.
	 */
	private MediaPlayer mediaPlayer;
	
	private Camera camera = null;
  
	private iVideoView_Mjpeg_multi videoView = null;
	private ImageButton toggleButton = null;
	private ImageButton zoomInButton = null;
	private ImageButton lightButton = null;
	private ImageButton upButton = null;
	private ImageButton downButton = null;
	private ImageButton leftButton = null;
	private ImageButton rightButton = null;
	private ImageButton zoomOutButton = null;
	private ImageButton presetButton = null;
	private ImageButton homeButton = null;
	private ImageButton audioButton = null;

	/**
	 * 160 on the 0 to 255 scale of ImageView.setAlpha(int), about 63% opaque.
	 */
	private int alpha = 160;
	/**
	 * Whether audio should be playing: onResume restarts audio only while it is true, onStop
	 * clears it, and outside code changes it through setPlaying.
	 */
	private boolean playing = false;
	/**
	 * Both stay null unless onCreate finds a non-empty audio link on Honeycomb or later; handler
	 * is registered with LibVLC's EventHandler, and completionListener is attached to each
	 * MediaPlayer built by prepareAudioPlayer.
	 */
	private Handler handler = null;
	private MediaPlayer.OnCompletionListener completionListener = null;
    
    /**
     * Both stay -1 only when no extras arrive, because Bundle.getInt returns 0 for a missing key.
     */
    private int serverIndex	= -1;
    private int cameraId 	= -1;
	
    /**
     * Applied with setVisibility to every control button except the toggle, so it must be a View
     * visibility constant.
     */
    private int viewState = View.VISIBLE;
   
	/**
	 * These static accessors let code outside the class, such as the listeners created in onCreate
	 * with this activity, read and change its private state.
	 */
	public static String getLogTag() {
		return logTag;
	}
	
	public static Camera getCamera(
			Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.camera;
	}
	
	public static iVideoView_Mjpeg_multi getVideoView(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.videoView;
	}
	
	public static ImageButton getToggleButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.toggleButton;
	}
	
	public static ImageButton getZoomInButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.zoomInButton;
	}

	public static ImageButton getLightButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.lightButton;
	}

	public static ImageButton getUpButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.upButton;
	}

	public static ImageButton getDownButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.downButton;
	}

	public static ImageButton getLeftButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.leftButton;
	}

	public static ImageButton getRightButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.rightButton;
	}

	public static ImageButton getZoomOutButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.zoomOutButton;
	}
	
	public static ImageButton getPresetButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.presetButton;
	}
	
	public static ImageButton getHomeButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.homeButton;
	}
	
	public static ImageButton getAudioButton(Activity_liveView_1_mjpeg activity_liveView_1_mjpeg) {
		return activity_liveView_1_mjpeg.audioButton;
	}
	
	public static void setViewState(Activity_liveView_1_mjpeg activity, int viewState) {
		activity.viewState = viewState;
	}

	public static int getViewState(Activity_liveView_1_mjpeg activity) {
		return activity.viewState;
	}

	public static void setPlaying(Activity_liveView_1_mjpeg activity, boolean playing) {
		activity.playing = playing;
	}

	public static boolean isPlaying(Activity_liveView_1_mjpeg activity) {
		return activity.playing;
	}

	// The passed player is ignored; the field is always cleared.
	public static void resetMediaPlayer(Activity_liveView_1_mjpeg activity, MediaPlayer mp) {
		activity.mediaPlayer = null;
		
	}

	public static MediaPlayer getMediaPlayer(Activity_liveView_1_mjpeg activity) {
		return activity.mediaPlayer;

	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(logTag, "onCreate");
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.liveview_1_mjpeg);
        videoView = (iVideoView_Mjpeg_multi) findViewById(R.id.jpegview);
        Log.v(logTag, "onCreate:Getting the camera data..");
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			serverIndex = extras.getInt("ServerIndex");
			cameraId = extras.getInt("CameraId");
			camera = Servers.getInstance().getServerFromId(serverIndex).GetCamFromId(cameraId);
			videoView.SetCamera(camera);
			videoView.SetParentActivity(this);
			
			// Audio event objects are only created for a non-empty audio link on Honeycomb or
			// later, the same API level that initVlc and prepareAudioPlayer check at run time.
			if(!camera.GetAudioLink().equals("")){
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
				    handler = new PlayerEventHandler(this);
					completionListener = (new PlaybackCompletionListener(this));
				}
			}
			
			toggleButton = (ImageButton) findViewById(R.id.toggle);
			toggleButton.setClickable(true);
			toggleButton.setAlpha(alpha);
			// The toggle icon follows viewState: over_menu while the controls are visible, and
			// menu_home otherwise.
			if(viewState==View.VISIBLE){
				toggleButton.setImageResource(R.drawable.over_menu);
			} else {
				toggleButton.setImageResource(R.drawable.menu_home);
			}
			// Every control button except the toggle starts non-clickable, at the shared alpha,
			// with viewState as its visibility.
			zoomInButton = (ImageButton) findViewById(R.id.zoomin);
			zoomInButton.setClickable(false);
			zoomInButton.setAlpha(alpha);
			zoomInButton.setVisibility(viewState);
			upButton = (ImageButton) findViewById(R.id.up);
			upButton.setClickable(false);
			upButton.setAlpha(alpha);
			upButton.setVisibility(viewState);
			downButton = (ImageButton) findViewById(R.id.down);
			downButton.setClickable(false);
			downButton.setAlpha(alpha);
			downButton.setVisibility(viewState);
			leftButton = (ImageButton) findViewById(R.id.left);
			leftButton.setClickable(false);
			leftButton.setAlpha(alpha);
			leftButton.setVisibility(viewState);
			rightButton = (ImageButton) findViewById(R.id.right);
			rightButton.setClickable(false);
			rightButton.setAlpha(alpha);
			rightButton.setVisibility(viewState);
			zoomOutButton = (ImageButton) findViewById(R.id.zoomout);
			zoomOutButton.setClickable(false);
			zoomOutButton.setAlpha(alpha);
			zoomOutButton.setVisibility(viewState);
			presetButton = (ImageButton) findViewById(R.id.presets);
			presetButton.setClickable(false);
			presetButton.setAlpha(alpha);
			presetButton.setVisibility(viewState);
			homeButton = (ImageButton) findViewById(R.id.home);
			homeButton.setClickable(false);
			homeButton.setAlpha(alpha);
			homeButton.setVisibility(viewState);
			lightButton = (ImageButton) findViewById(R.id.light);
			lightButton.setClickable(false);
			lightButton.setAlpha(alpha);
			lightButton.setVisibility(viewState);
			audioButton = (ImageButton) findViewById(R.id.audio);
			audioButton.setClickable(false);
			audioButton.setAlpha(alpha);
			audioButton.setVisibility(viewState);
			// The audio button shows no_caught when the camera has an empty audio link or the
			// device is older than Honeycomb, the cases where no event handler or completion
			// listener was created above.
			if(!camera.GetAudioLink().equals("")){
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					audioButton.setImageResource(R.drawable.no_caught);
					audioButton.setClickable(false);
				}
			} else {
				audioButton.setImageResource(R.drawable.no_caught);
				audioButton.setClickable(false);
			}
			// Each listener is given this activity and can reach the static accessors above
			// through it.
			toggleButton.setOnClickListener(new ControlsVisibilityListener(this));
			zoomInButton.setOnClickListener(new SaveScreenClickListener(this));
			upButton.setOnClickListener(new PtzTiltDownClickListener(this));
			downButton.setOnClickListener(new PtzTiltUpClickListener(this));
			leftButton.setOnClickListener(new PtzPanLeftClickListener(this));
			rightButton.setOnClickListener(new PtzPanRightClickListener(this));
			zoomOutButton.setOnClickListener(new PtzHomeClickListener(this));
			presetButton.setOnClickListener(new PtzZoomInClickListener(this));
			homeButton.setOnClickListener(new PtzZoomOutClickListener(this));
			audioButton.setOnClickListener(new PlayToggleClickListener(this));
			lightButton.setOnClickListener(new MjpegSearchClipsClickListener(this));
			lightButton.setOnClickListener(new SearchClipsButtonListener(this));
		} else {
			finish();
		}
    }
    
    
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	  MenuInflater inflater = getMenuInflater();
	  inflater.inflate(R.menu.pref_menu, menu);
	  return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both entries start their screen with request code 1, passing serverIndex under
		// "ServerIndex" for camera ordering (group fixed at 0) and under "SERVER_ID" for server
		// preferences.
		Intent i = null;
		switch (item.getItemId()) {
		case R.id.refreshList:
			i = new Intent(this, Activity_OrderCameras.class);
			i.putExtra("ServerIndex", serverIndex);
			i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Ordina Telecamere");
			i.putExtra("CameraGroupIndex", 0);
	        startActivityForResult(i, 1);
			return true;
		case R.id.serverPreferences:
			i = new Intent(this, Activity_ServerPreferences.class);
			i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Impostazioni server");
			i.putExtra("SERVER_ID", serverIndex);
			startActivityForResult(i, 1);
			return true;		
		default:
			return super.onOptionsItemSelected(item);
		}
		

	}
    
    
    
    /**
     * Static entry point so code outside the class can set up LibVLC for this activity; onResume
     * calls the private method directly.
     */
    public static void initVlcFor(Activity_liveView_1_mjpeg activity) {
    	activity.initVlc();
    }
    
    /**
     * Registers handler with LibVLC's EventHandler before LibVLC is initialised, then fills the
     * primary media list with only the camera's audio link, so playIndex(0) in onResume plays that
     * link. Below Honeycomb it does nothing and vlc keeps its current value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initVlc(){
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
	    	EventHandler eventHandler = EventHandler.getInstance();
	    	eventHandler.addHandler(handler);
		  	try {
		  		vlc = LibVLC.getInstance();
				vlc.init(this);
			  	vlc.setVerboseMode(true);
			  	vlc.setNetworkCaching(0);
			  	
		  	} catch (LibVlcException e) {
				e.printStackTrace();
				// without a working LibVLC there is no audio: vlc stays null, as callers expect
				vlc = null;
				return;
		  	}
	  		MediaList mediaList = vlc.getPrimaryMediaList();
	  		// The list is cleared first, so repeated calls leave exactly one entry, at index 0.
	  		mediaList.clear();
	  		mediaList.add(LibVLC.PathToURI(camera.GetAudioLink()));
    	}
    }
    
    @Override
    public void onPause()
    {
    	Log.v(logTag, "onPause");        
		super.onPause();
		Log.v(logTag, "onPause-StopVideos");        
		// Video stops first; audio is only stopped here, and vlc and mediaPlayer are kept so
		// onResume can restart them.
		videoView.StopVideo();
		// DCS-932L audio goes through MediaPlayer, all other cameras through LibVLC
		if(!camera.Vendor.contains("DCS-932L")){
			if(vlc!=null){
				vlc.stop();
			}
		} else {
			if(camera.Vendor.contains("DCS-932L")){
				if(mediaPlayer!=null){
					mediaPlayer.stop();
				}
			}
		}
    }
    
    @Override
    public void onStop()
    {
    	Log.v(logTag, "onStop");        
		super.onStop();
		Log.v(logTag, "onStop-StopVideos");        
		videoView.StopVideo();
		// Unlike onPause, this drops (and releases) the player and resets playing, and takes this
		// screen's handler off LibVLC's events. After a stop, onResume recreates LibVLC and adds
		// the handler again, but does not resume audio until playback is started again.
		if(!camera.Vendor.contains("DCS-932L")){
			EventHandler.getInstance().removeHandler(handler);
			if(vlc!=null){
				vlc.stop();
				vlc = null;
				playing = false;
			}
		} else {
			if(camera.Vendor.contains("DCS-932L")){
				if(mediaPlayer!=null){
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
					playing = false;
				}
			}
		}
    }
    
    @Override
	public void onResume()
    {
    	Log.v(logTag, "onResume");        
		super.onResume();
		Log.v(logTag, "onResume-StartVideos");        
		// Video restarts every time, but audio restarts only while playing is still true.
		videoView.StartVideo();
		if(!camera.Vendor.contains("DCS-932L")){
			// LibVLC is created on demand: on the first resume after onCreate, and again after
			// onStop has cleared vlc; if init fails, vlc stays null and no audio plays.
			if(vlc==null){
				initVlc();
			}
			if((vlc!=null)&&(playing)){
				vlc.playIndex(0);
			}
		} else {
			if(camera.Vendor.contains("DCS-932L")){
				// A DCS-932L player is never restarted in place: the old one is released and a
				// fresh one is prepared and started, and only when a player still exists, which is
				// not the case after onStop.
				if((mediaPlayer!=null)&&(playing)){
					mediaPlayer.release();
					mediaPlayer = null;
					try {
						prepareAudioPlayer();
						mediaPlayer.start();
					} catch (Exception e) {
						e.printStackTrace();
						// no audio after all: the player goes and the button shows audio off
						mediaPlayer.release();
						mediaPlayer = null;
						playing = false;
						audioButton.setImageResource(R.drawable.ic_sound);
					}
				}
			}
		}
    }
    
    
    
    /**
     * Static entry point for code outside the class; it passes on the IOException from
     * setDataSource or prepare.
     */
    public static void prepareAudioPlayerFor(Activity_liveView_1_mjpeg activity) throws IOException {
    	activity.prepareAudioPlayer();
    }
    
    /**
     * Builds a new player for the camera's audio link with completionListener attached; prepare()
     * blocks until the player is ready, so start can follow right away. Below Honeycomb nothing is
     * built and mediaPlayer keeps its previous value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void prepareAudioPlayer() throws IOException{
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	    	mediaPlayer = new MediaPlayer();
	    	mediaPlayer.setDataSource(camera.GetAudioLink());
	    	mediaPlayer.setOnCompletionListener(completionListener);
	    	mediaPlayer.prepare();
    	}
    }
}
