package com.ralvibex.android.spyimobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_jpg;
import com.ralvibex.android.spyimobile.data.Camera;

import unnamed.LiveViewImageTask;

/**
 * An ImageView that shows one camera by polling 320x240 JPEG snapshots through a
 * LiveViewImageTask. A tap opens the camera's single JPEG live view and a long press toggles the
 * name overlay.
 */
public class JpegVideoImageView extends ImageView {

	private Camera camera = null;
	private LiveViewImageTask pollTask;

	private boolean showOverlay = true;

	private static final String logTag = JpegVideoImageView.class
			.getSimpleName();

	public static String getLogTag() {
		return logTag;
	}

	public JpegVideoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickActions();
			}
		});
		setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				onLongClickActions();
				return true;
			}
		});
		setClickable(true);
	}

	/**
	 * Nothing to keep: a tap starts the single view through the view's own context.
	 */
	public void SetParentActivity(Activity parentActivity) {
	}

	/**
	 * Any running task is cancelled first. The new task is only created here; StartVideo
	 * executes it.
	 */
	public void SetCamera(Camera cam) {
		Log.v(logTag, "SetCamera: " + cam.Name);
		if (pollTask != null)
			pollTask.cancel(true);

		camera = cam;
		pollTask = new LiveViewImageTask(this, this, camera);
	}

	public void RemoveCamera() {
		Log.v(logTag, "RemoveCamera");

		if (pollTask != null)
			pollTask.cancel(true);

		setImageBitmap(BitmapFactory.decodeResource(this.getResources(),
				R.drawable.spy_intro_no_data));
		invalidate();

		camera = null;
	}

	public void StartVideo() {
		if (camera != null && pollTask != null) {
			Log.v(logTag, "Start video: " + camera.Name);
			// A task runs once: an ended one is replaced, and a running one is left to poll.
			if (pollTask.isCancelled() || pollTask.getStatus() == AsyncTask.Status.FINISHED)
				pollTask = new LiveViewImageTask(this, this, camera);
			else if (pollTask.getStatus() == AsyncTask.Status.RUNNING)
				return;
			// The pool executor lets the views of a page poll at the same time.
			pollTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public void StopVideo() {
		Log.v(logTag, "StopVideo");

		if (pollTask != null && camera != null) {
			Log.v(logTag, "StopVideo: stopping " + camera.Name);
			pollTask.cancel(true);
			setImageBitmap(BitmapFactory.decodeResource(this.getResources(),
					R.drawable.stop_screen));
		}
	}

	/**
	 * Returns null on any failure, including a null cam.
	 */
	public Bitmap getImage(Camera cam) {
		Bitmap bmRet = null;
		try {
			bmRet = cam.GetJpeg_320x240();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bmRet;
	}

	public boolean isPlaying() {
		return (pollTask != null && !pollTask.isCancelled());
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (showOverlay && camera != null) {
			Paint bandPaint = new Paint();
			bandPaint.setAlpha(150);
			Paint textPaint = new Paint();
			textPaint.setColor(Color.WHITE);
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(17);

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
		if (camera != null && isPlaying()) {
			Intent liveViewIntent = new Intent(getContext(),
					Activity_liveView_1_jpg.class);
			// Activity_liveView_1_jpg reads both extras with getInt.
			liveViewIntent.putExtra("ServerIndex", (int) camera.Srv.id);
			liveViewIntent.putExtra("CameraId", camera.Id);
			getContext().startActivity(liveViewIntent);
		}
	}
}
