/*
 * Full-screen single-camera variant of the tile. It pulls 640x480 frames, can save the next frame
 * as a PNG when saveScreen is set, and draws through an image matrix for pinch zoom and panning.
 * initView installs a ScaleGestureDetector and a touch listener, both given this view, and the
 * matrix and zoom fields they may use are public. A bitmap of a new size sets needsLayout, and the
 * next onMeasure fits and centres it and resets the zoom bounds. A tap does nothing, and a long
 * press closes the parent activity.
 */
package com.ralvibex.android.spyimobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ScaleGestureDetector;

import com.ralvibex.android.spyimobile.data.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import unnamed.SnapshotToast;
import unnamed.ImageTouchListener;
import unnamed.PinchZoomListener;

public class iVideoView_Mjpeg_single extends iVideoView_Mjpeg_multi {

	private static final String logTag = iVideoView_Mjpeg_single.class
			.getSimpleName();
	/**
	 * The view draws with its own image matrix, so changes to this object take effect only after a
	 * setImageMatrix call.
	 */
	public Matrix matrix = new Matrix();

	public int touchMode = 0;
	public PointF lastPoint = new PointF();
	public PointF startPoint = new PointF();
	public float minScale = 1;
	public float maxScale = 5;
	/**
	 * The zoom is measured relative to the fitted size and is reset to 1 whenever onMeasure refits
	 * the image.
	 */
	public float currentScale = 1;
	public ScaleGestureDetector scaleDetector;
	public float viewWidth;
	public float viewHeight;
	private float bitmapWidth;
	private float bitmapHeight;
	public float translateY;
	public float translateX;
	public float maxTransX;
	public float maxTransY;
	public float scaledWidth;
	public float scaledHeight;

	public float[] matrixValues;
	private boolean needsLayout = false;

	public static String getSingleLogTag() {
		return logTag;
	}

	public iVideoView_Mjpeg_single(Context context) {
		super(context);
		initView(context);
	}

	public iVideoView_Mjpeg_single(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public iVideoView_Mjpeg_single(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	@Override
	public void onClickActions() {
		// nothing
	}

	@Override
	public void onLongClickActions() {
		// parentActivity must have been set through SetParentActivity before a long press.
		parentActivity.finish();
	}

	@Override
	public Bitmap getImage(Camera cam) {
		Bitmap bmRet = null;
		try {
			bmRet = cam.GetMjpegStreamImage_640x480();

			if (saveScreen) {

				File rootPath = Environment.getExternalStorageDirectory();
				final String clipsDir = rootPath.getAbsolutePath()
						+ "/Evidentia";
				final File clipsPath = new File(clipsDir);

				Date current = new Date();

				// Date.getYear counts years since 1900 and getMonth starts at zero, hence the
				// offsets. The parts are not zero-padded and stop at seconds, so a second snapshot
				// in the same second overwrites the first.
				final String imageName = cam.Srv.name
						+ "_"
						+ cam.Name
						+ "_"
						+ (current.getYear() + 1900)
						+ "-" + (current.getMonth() + 1)
						+ "-" + current.getDate()
						+ "_"
						+ current.getHours()
						+ "_"
						+ current.getMinutes()
						+ "_"
						+ current.getSeconds()
						+ ".png";

				FileOutputStream out = null;

				try {
					if (clipsPath.exists() && clipsPath.isDirectory()) {

					} else {
						// mkdirs creates the folder and any missing parents when the folder is
						// absent.
						clipsPath.mkdirs();
					}

					out = new FileOutputStream(clipsDir + "/" + imageName);
					bmRet.compress(Bitmap.CompressFormat.PNG, 100, out);

					out.flush();
					out.close();

					// runOnUiThread posts the snapshot notice to the UI thread, so the notice also
					// works when getImage runs on a background thread.
					parentActivity.runOnUiThread(new SnapshotToast(
							this, clipsDir, imageName));

					// The flag is cleared only after the file is written and the notice posted.
					saveScreen = false;

				} catch (Exception e) {
					e.printStackTrace();
					// the file stays unwritten; its stream is closed before the next frame retries
					if (out != null) {
						try {
							out.close();
						} catch (IOException closeError) {
							closeError.printStackTrace();
						}
					}
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bmRet;
	}

	private void initView(Context context) {

		super.setClickable(true);

		scaleDetector = new ScaleGestureDetector(context,
				new PinchZoomListener(this, (byte) 0));

		// Until a bitmap sizes the layout, the image is offset by one pixel in each direction.
		matrix.setTranslate(1f, 1f);
		// This holds the nine entries of the 3x3 matrix in the layout that Matrix.getValues uses.
		matrixValues = new float[9];
		setImageMatrix(matrix);
		// The MATRIX scale type makes the view draw the image with the matrix set above instead of
		// fitting it on its own.
		setScaleType(ScaleType.MATRIX);

		setOnTouchListener(new ImageTouchListener(this));

	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {

		super.setImageBitmap(bitmap);

		// save original bitmap size
		if (bitmapWidth != bitmap.getWidth()
				|| bitmapHeight != bitmap.getHeight()) {
			// Placeholders from StopVideo and RemoveCamera also pass through this override. A new
			// size forces a refit, while frames of the same size keep the current zoom and pan.
			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();

			needsLayout = true;
		}
	}

	public void setMaxZoom(float max) {
		this.maxScale = max;
	}

	/**
	 * First layout pass: Calculate initial image matrix to fit the image in the
	 * viewport.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.v(logTag, "onMeasure:" + widthMeasureSpec + ","
				+ heightMeasureSpec);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (needsLayout) {

			// save view dimensions
			viewWidth = MeasureSpec.getSize(widthMeasureSpec);
			// The sizes come from the measure specs, not from the final measured size.
			viewHeight = MeasureSpec.getSize(heightMeasureSpec);

			Log.v(logTag, "onMeasure:" + viewWidth + "," + viewHeight);

			// center bitmap in view
			float scale = Math.min(viewWidth / bitmapWidth, viewHeight
					/ bitmapHeight);
			// The smaller of the two ratios fits the whole bitmap inside the view without
			// cropping.
			matrix.setScale(scale, scale);
			setImageMatrix(matrix);
			currentScale = 1;

			// For a 640x480 bitmap in a 1280x720 view, the scale is min(2, 1.5) = 1.5 and the
			// image draws at 960x720. The leftover space gives translateX = (1280 - 960) / 2 = 160
			// and translateY = 0, which centres it.
			translateY = viewHeight - (bitmapHeight * scale);
			translateX = viewWidth - (bitmapWidth * scale);

			translateY /= 2.0f;
			translateX /= 2.0f;

			// postTranslate is applied after the scale, so the offsets are in view pixels.
			matrix.postTranslate(translateX, translateY);

			// configure zoom bounds
			scaledWidth = viewWidth - 2 * translateX;
			scaledHeight = viewHeight - 2 * translateY;
			// In that example at zoom 1, scaledWidth is 960 and scaledHeight is 720, with
			// maxTransX = -320 and maxTransY = 0.
			maxTransX = (viewWidth * currentScale) - viewWidth
					- 2 * translateX * currentScale;
			maxTransY = (viewHeight * currentScale) - viewHeight
					- 2 * translateY * currentScale;

			// Setting the matrix again after postTranslate hands the view the final combined scale
			// and translation.
			setImageMatrix(matrix);

			// The flag is cleared so later measure passes keep the user's zoom until a bitmap of
			// another size arrives.
			needsLayout = false;
		}
	}
}
