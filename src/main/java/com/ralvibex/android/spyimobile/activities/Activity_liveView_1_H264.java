/*
 * Shows one camera's H.264 live stream in a GStreamer-backed surface view, with an overlay of
 * control buttons. onCreate initialises GStreamer and reads the server index and camera id from
 * the launching intent. It then looks up the camera, hands it to the surface view and wires each
 * button to a listener built with this activity. The static accessors let code holding the
 * activity read the buttons and camera and read or change viewState, the visibility given to the
 * control buttons. Video starts in onResume and stops in onPause and again in onStop, and the
 * options menu opens camera ordering or server preferences for the same server.
 */
package com.ralvibex.android.spyimobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.gstreamer.GStreamer;
import com.ralvibex.android.spyimobile.H264_SurfaceView_single;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.Servers;

import org.gstreamer.Gst;
import org.gstreamer.lowlevel.GNative;

import unnamed.LiveViewToggleListener;
import unnamed.PtzTiltDownListener;
import unnamed.PtzTiltUpListener;
import unnamed.PtzPanLeftListener;
import unnamed.PtzPanRightListener;
import unnamed.PtzHomeListener;
import unnamed.PtzZoomInListener;
import unnamed.PtzZoomOutListener;
import unnamed.H264SearchClipsClickListener;

public class Activity_liveView_1_H264 extends Activity {
	
	private static final String logTag = Activity_liveView_1_H264.class.getSimpleName();
	
	private Camera camera = null;
  
	private H264_SurfaceView_single surfaceView = null;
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
	
	
	/**
	 * ImageView.setAlpha(int) takes a value from 0 to 255, so 160 leaves each button about 63%
	 * opaque (160 / 255 ≈ 0.63).
	 */
	private int alpha = 160;
	

    
    /**
     * Both stay -1 only when the intent carries no extras; with extras, Bundle.getInt returns 0
     * for a missing key, so an absent id becomes 0.
     */
    private int serverIndex	= -1;
    private int cameraId 	= -1;
	
    
    
    
    
    /**
     * Passed straight to setVisibility on every control button except the toggle, so it must hold
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private int viewState = View.VISIBLE;
    /**
     * These static accessors expose private fields to code outside the class; the listeners
     * created in onCreate receive this activity in their constructors and so can pass it here.
     */
    public static Camera getCamera(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.camera;
	}

	public static ImageButton getToggleButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.toggleButton;
	}
	
	public static ImageButton getZoomInButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.zoomInButton;
	}

	public static ImageButton getLightButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.lightButton;
	}

	public static ImageButton getUpButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.upButton;
	}

	public static ImageButton getDownButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.downButton;
	}

	public static ImageButton getLeftButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.leftButton;
	}

	public static ImageButton getRightButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.rightButton;
	}

	public static ImageButton getZoomOutButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.zoomOutButton;
	}
	
	public static ImageButton getPresetButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.presetButton;
	}
	
	public static ImageButton getHomeButton(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.homeButton;
	}

	public static int getViewState(Activity_liveView_1_H264 activity_liveView_1_H264) {
		return activity_liveView_1_H264.viewState;
	}

	/**
	 * Only updates the field; buttons already on screen keep their visibility until the caller
	 * applies the new value to them.
	 */
	public static void setViewState(Activity_liveView_1_H264 activity_liveView_1_H264, int viewState) {
		activity_liveView_1_H264.viewState = viewState;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(logTag, "onCreate");
        // GStreamer is set up before the layout is inflated: the native library name is set on
        // GNative first, then GStreamer.init gets this Context, and Gst.init runs last.
        try {
            GNative.setGlobalLibName("gstreamer_android");
            GStreamer.init(this);
            Gst.init();
        } 
        catch (Exception e) {
            // Any exception ends the activity here, before the layout is set or any field is
            // filled, so surfaceView, camera and every button stay null.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Keeps the screen on while this window is showing, so a long live view does not let the
        // device sleep.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.liveview_1_h264);
        surfaceView = (H264_SurfaceView_single) findViewById(R.id.h264view);
        Log.v(logTag, "onCreate:Getting the camera data..");
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			serverIndex = extras.getInt("ServerIndex");
			cameraId = extras.getInt("CameraId");
			// Looks up the server by index and then the camera by id, and uses whatever the two
			// lookups return directly.
			camera = Servers.getInstance().getServerFromId(serverIndex).GetCamFromId(cameraId);
			// The surface view gets this activity and the camera before any button is set up, so
			// both are in place by the first onResume, which calls StartVideo.
			surfaceView.SetParentActivity(this);
			surfaceView.SetCamera(camera);
			toggleButton = (ImageButton) findViewById(R.id.toggle);
			toggleButton.setClickable(true);
			toggleButton.setAlpha(alpha);
			// On a fresh instance viewState is still its initial View.VISIBLE here, so the over_menu
			// icon is the one normally chosen.
			if(viewState==View.VISIBLE){
				toggleButton.setImageResource(R.drawable.over_menu);
			} else {
				toggleButton.setImageResource(R.drawable.menu_home);
			}
			// Every control button except the toggle starts non-clickable, at the shared alpha,
			// with the visibility held in viewState; the toggle alone is set clickable and keeps
			// its layout visibility.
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
			// Each listener is given this activity, through which it can reach the static
			// accessors above.
			toggleButton.setOnClickListener(new LiveViewToggleListener(this));
			upButton.setOnClickListener(new PtzTiltDownListener(this));
			downButton.setOnClickListener(new PtzTiltUpListener(this));
			leftButton.setOnClickListener(new PtzPanLeftListener(this));
			rightButton.setOnClickListener(new PtzPanRightListener(this));
			zoomOutButton.setOnClickListener(new PtzHomeListener(this));
			presetButton.setOnClickListener(new PtzZoomInListener(this));
			homeButton.setOnClickListener(new PtzZoomOutListener(this));
			lightButton.setOnClickListener(new H264SearchClipsClickListener(this));
			
		} else {
			// Without extras there is no camera to show, so the activity finishes and none of the
			// fields above are assigned.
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
		// Both entries start their screen with request code 1. Camera ordering gets serverIndex
		// under "ServerIndex" with the group fixed at 0, and server preferences gets it under
		// "SERVER_ID".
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
			// Any other item falls through to the default Activity handling.
			return super.onOptionsItemSelected(item);
		}
		

	}
    
    
    
    @Override
    public void onPause()
    {
    	Log.v(logTag, "onPause");        
		super.onPause();
		Log.v(logTag, "onPause-StopVideos");        
		// StopVideo runs after super.onPause; when the activity then leaves the screen, onStop
		// calls it again, so it can see two calls in a row.
		surfaceView.StopVideo();
    }
    
    @Override
    public void onStop()
    {
    	Log.v(logTag, "onStop");        
		super.onStop();
		Log.v(logTag, "onStop-StopVideos");        
		surfaceView.StopVideo();
    }
    
    @Override
	public void onResume()
    {
    	Log.v(logTag, "onResume");        
		super.onResume();
		Log.v(logTag, "onResume-StartVideos");        
		// onResume is the only place video starts, and Android calls it after onCreate and after
		// every return from pause or stop, so each stop above is matched by a restart here.
		surfaceView.StartVideo();	
    }   
}
