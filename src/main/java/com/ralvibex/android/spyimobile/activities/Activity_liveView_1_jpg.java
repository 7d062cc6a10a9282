/*
 * Shows one camera's live JPEG view: onCreate reads the server index and camera id from the intent
 * extras, looks up the camera and passes it and this activity to the JpegVideoImageSingle view.
 * That view is started in onResume and stopped in onPause and again in onStop.
 */
package com.ralvibex.android.spyimobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ralvibex.android.spyimobile.JpegVideoImageSingle;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.Servers;

public class Activity_liveView_1_jpg extends Activity {
	
	private static final String logTag = Activity_liveView_1_jpg.class.getSimpleName();
	
	private Camera camera = null;
  
	private JpegVideoImageSingle jpegView = null;
 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(logTag, "onCreate");
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.liveview_1_jpg);
        jpegView = (JpegVideoImageSingle) findViewById(R.id.jpegview);
        Log.v(logTag, "onCreate:Getting the camera data..");
		Bundle extras = getIntent().getExtras();
		// Here the server index and camera id are locals rather than fields; with no extras the
		// activity finishes and jpegView never gets a camera.
		if (extras != null){
			int serverIndex = extras.getInt("ServerIndex");
			int cameraId = extras.getInt("CameraId");
			camera = Servers.getInstance().getServerFromId(serverIndex).GetCamFromId(cameraId);
			jpegView.SetCamera(camera);
			jpegView.SetParentActivity(this);
		} else {
			finish();
		}
    }
    
    @Override
    public void onPause()
    {
    	Log.v(logTag, "onPause");        
		super.onPause();
		Log.v(logTag, "onPause-StopVideos");        
		jpegView.StopVideo();
    }
    
    @Override
    public void onStop()
    {
    	Log.v(logTag, "onStop");        
		super.onStop();
		Log.v(logTag, "onStop-StopVideos");        
		jpegView.StopVideo();
    }
    
    @Override
	public void onResume()
    {
    	Log.v(logTag, "onResume");        
		super.onResume();
		Log.v(logTag, "onResume-StartVideos");        
		// Also runs right after onCreate, so the first StartVideo comes after SetCamera and
		// SetParentActivity.
		jpegView.StartVideo();	
    }   
}
