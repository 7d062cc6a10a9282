package com.ralvibex.android.spyimobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.ralvibex.android.spyimobile.data.Camera;

/**
 * The full-screen JpegVideoImageView of a single live view: it polls 640x480 snapshots, and a tap
 * does nothing since the view is already the camera's own screen.
 */
public class JpegVideoImageSingle extends JpegVideoImageView {

	public JpegVideoImageSingle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public Bitmap getImage(Camera cam) {
		Bitmap bmRet = null;
		try {
			bmRet = cam.GetJpeg_640x480();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bmRet;
	}

	@Override
	public void onClickActions() {
	}
}
