package com.ralvibex.android.spyimobile;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ralvibex.android.spyimobile.data.Camera;

import org.gstreamer.PlayBin;

/**
 * Full-screen SurfaceView that plays one camera's H.264 link (Camera.URI_H264) through a
 * GStreamer PlayBin drawn on this view's surface. Gst.init() must have run before SetCamera.
 */
public class H264_SurfaceView_single extends SurfaceView implements SurfaceHolder.Callback {

	private static final String logTag = H264_SurfaceView_single.class
			.getSimpleName();

	private Camera camera = null;
	private PlayBin playBin = null;

	public H264_SurfaceView_single(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	/**
	 * Nothing to keep: the view needs no activity to play.
	 */
	public void SetParentActivity(Activity parentActivity) {
	}

	/**
	 * StartVideo plays the camera.
	 */
	public void SetCamera(Camera cam) {
		Log.v(logTag, "SetCamera: " + cam.Name);
		playBin = new PlayBin();
		camera = cam;
		playBin.setURI(camera.URI_H264);
		if (getHolder().getSurface() != null && getHolder().getSurface().isValid())
			playBin.setSurface(getHolder().getSurface());
	}

	public void StartVideo() {
		if (camera != null) {
			Log.v(logTag, "Start video: " + camera.Name);
			playBin.play();
		}
	}

	public void StopVideo() {
		Log.v(logTag, "StopVideo");
		if (camera != null)
			playBin.stop();
	}

	public boolean isPlaying() {
		return playBin != null && playBin.isPlaying();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (playBin != null)
			playBin.setSurface(holder.getSurface());
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.v(logTag, "surfaceChanged: " + width + "x" + height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (playBin != null)
			playBin.setSurface(null);
	}
}
