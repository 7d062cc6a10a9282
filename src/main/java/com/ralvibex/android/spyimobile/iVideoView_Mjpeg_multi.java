/*
 * An ImageView tile that shows one camera's MJPEG stream in a grid of cameras. SetCamera attaches
 * a camera and builds a fresh CameraImageTask with this view. StartVideo runs that task on the
 * thread pool, or shows a still image for H264 cameras on a cloud or fixed host. StopVideo and
 * RemoveCamera cancel the task and show a placeholder image. A tap opens a live-view screen for
 * the camera, and a long press toggles the camera-name band drawn in onDraw. getImage pulls one
 * 320x240 frame and backs GetCurrentFrame, and subclasses override it along with both click
 * actions.
 */
package com.ralvibex.android.spyimobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_H264;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_mjpeg;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.CameraStatus;

import unnamed.MjpegClickListener;
import unnamed.MjpegLongClickListener;
import unnamed.CameraImageTask;

public class iVideoView_Mjpeg_multi extends ImageView implements IVideoView {

	/**
	 * Null means no camera is attached, and StartVideo, StopVideo, onDraw and onClickActions all
	 * check for it.
	 */
	private Camera camera = null;
	/**
	 * This stays null until SetCamera runs, and once cancelled the task counts as stopped for
	 * IsVideoStarted and isPlaying.
	 */
	private CameraImageTask streamTask;

	private boolean showOverlay = true;
	/**
	 * Set through SetParentActivity, and used as the package context of the live-view intent.
	 */
	public Activity parentActivity = null;
	/**
	 * The single-camera subclass reads this flag in its getImage to save the next frame as a PNG.
	 */
	public boolean saveScreen = false;

	private static final String logTag = iVideoView_Mjpeg_multi.class
			.getSimpleName();

	public static String getLogTag() {
		return logTag;
	}

	/**
	 * Field initializers run after the super constructor and before each constructor body, so both
	 * listeners exist when the constructors register them.
	 */
	private View.OnClickListener clickListener = new MjpegClickListener(this);

	private View.OnLongClickListener longClickListener = new MjpegLongClickListener(
			this);

	public iVideoView_Mjpeg_multi(Context context) {
		super(context);
		setOnClickListener(clickListener);
		setOnLongClickListener(longClickListener);
		setClickable(true);
	}

	/**
	 * Layout inflation uses this (Context, AttributeSet) constructor.
	 */
	public iVideoView_Mjpeg_multi(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(clickListener);
		setOnLongClickListener(longClickListener);
		setClickable(true);
	}

	public iVideoView_Mjpeg_multi(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setOnClickListener(clickListener);
		setOnLongClickListener(longClickListener);
		setClickable(true);
	}

	public void SetParentActivity(Activity parentActivity) {
		this.parentActivity = parentActivity;
	}

	public void SetCamera(Camera cam) {
		Log.v(logTag, "SetCamera: " + cam.Name);
		// The old task is cancelled with interruption before it is replaced, and the new task is
		// only created here, not started.
		if (streamTask != null)
			streamTask.cancel(true);

		camera = cam;
		streamTask = new CameraImageTask(this, this, camera);
	}

	public void RemoveCamera() {
		Log.v(logTag, "RemoveCamera");

		if (streamTask != null)
			streamTask.cancel(true);

		// The camera is cleared after the placeholder is set so that onDraw stops drawing the name
		// band. streamTask is kept, but because it is cancelled it reads as stopped.
		setImageBitmap(BitmapFactory.decodeResource(this.getResources(),
				R.drawable.spy_intro_no_data));
		invalidate();

		camera = null;
	}

	public Boolean IsVideoStarted() {
		return (streamTask != null) ? !streamTask.isCancelled() : false;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void StartVideo() {
		if (camera != null) {
			// An H264 camera on a cloud server, or on either of the two fixed hosts, is not
			// streamed here; a still image is shown instead.
			if (camera.IsH264 && (camera.Srv.cloud || camera.Srv.url.contains("cloudhost.example") || camera.Srv.url.contains("192.168.12.167")) ) {

				// An offline camera gets the not-supported image, and any other status gets the
				// H264 image.
				setImageBitmap((camera.Status != CameraStatus.OFFLINE) ? BitmapFactory.decodeResource(
						this.getResources(), R.drawable.video_h264)
						: BitmapFactory.decodeResource(this.getResources(),
								R.drawable.not_supported));
				invalidate();
			} else {
				// Nothing starts until SetCamera has created a task.
				if (streamTask != null) {
					Log.v(logTag, "Start video: " + camera.Name);
					// A task runs once: an ended one is replaced, and a running one is left to stream.
					if ( streamTask.isCancelled() || streamTask.getStatus() == AsyncTask.Status.FINISHED )
						streamTask = new CameraImageTask(this, this, camera);
					else if ( streamTask.getStatus() == AsyncTask.Status.RUNNING )
						return;

					// From Honeycomb on, execute() runs tasks one at a time on a shared serial
					// executor, so a grid of tiles would stream one at a time.
					// THREAD_POOL_EXECUTOR lets the tiles run concurrently.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						Log.v(logTag, "StartVideo: EXECUTE ON EXECUTOR");
						streamTask.executeOnExecutor(
								AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						streamTask.execute();
					}
				}
			}
		}
	}

	public void StopVideo() {

		Log.v(logTag, "StopVideo");

		// A view with no camera or no task is left untouched, including its image.
		if (streamTask != null && camera != null) {

			Log.v(logTag, "StopVideo: stopping " + camera.Name);

			streamTask.cancel(true);

			setImageBitmap(BitmapFactory.decodeResource(this.getResources(),
					R.drawable.stop_screen));

		}
	}

	public Bitmap getImage(Camera cam) {
		Bitmap bmRet = null;
		try {
			// Any exception from the camera is printed and null is returned, so callers must
			// handle a null frame.
			bmRet = cam.GetMjpegStreamImage_320x240();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bmRet;
	}

	public boolean isPlaying() {
		// This applies the same test as IsVideoStarted but returns a primitive boolean.
		return (streamTask != null && !streamTask.isCancelled());
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (showOverlay && camera != null) {

			Log.v(logTag, "onDraw:Apply overlay.. " + camera.Name);

			Paint bandPaint = new Paint();
			// A new Paint is black by default, so alpha 150 makes the band translucent black.
			bandPaint.setAlpha(150);
			Paint textPaint = new Paint();
			textPaint.setAlpha(255);
			textPaint.setColor(Color.WHITE);

			textPaint.setAntiAlias(true);
			textPaint.setTextSize(17);

			// The band covers the bottom eighth and the name sits near the bottom, using integer
			// division. For a height of 240, the band runs from 210 to 240 and the baseline is at
			// 240 - 13 = 227, 5 px from the left edge.
			canvas.drawRect(0, getHeight() - (getHeight() / 8), getWidth(),
					getHeight(), bandPaint);

			canvas.drawText(camera.Name, 5, getHeight() - (getHeight() / 18),
					textPaint);
		}
	}

	public void onLongClickActions() {
		showOverlay = !showOverlay;
		invalidate();
	}

	public void onClickActions() {
		// A stopped camera that is neither H264 nor on a cloud server ignores the tap.
		if (camera != null && (isPlaying() || camera.IsH264 || camera.Srv.cloud)) {

			final Context thisContext = this.getContext();

			Intent liveViewIntent = null;
			// This is the same test as in StartVideo, and it picks the H264 or the MJPEG live-view
			// screen.
			if (camera.IsH264 && (camera.Srv.cloud || camera.Srv.url.contains("cloudhost.example") || camera.Srv.url.contains("192.168.12.167")) ) {
				liveViewIntent = new Intent(parentActivity,
						Activity_liveView_1_H264.class);
			} else {
				liveViewIntent = new Intent(parentActivity,
						Activity_liveView_1_mjpeg.class);
			}
			// The server id is cast to int to fill the "ServerIndex" extra, the key
			// Activity_ClipsList also reads.
			liveViewIntent.putExtra("ServerIndex", (int) camera.Srv.id);
			liveViewIntent.putExtra("CameraId", camera.Id);

			thisContext.startActivity(liveViewIntent);
		}
	}

	@Override
	public void SetDimensions(ViewGroup.LayoutParams params) {
		setLayoutParams(params);
	}

	@Override
	public Bitmap GetCurrentFrame() {
		// The call goes through the overridable getImage, so a subclass's frame size applies here.
		return getImage(camera);
	}
}
