// Stand-in for ZXing's CaptureActivity (a camera scanner): no camera; it decodes, for real with zxing core, the image file scan.png in the app's external files dir and returns its text as SCAN_RESULT (RESULT_CANCELED when nothing decodes).
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CaptureActivity extends Activity {

	public static final String SCAN_RESULT = "SCAN_RESULT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the image file that stands for the camera frame
		Result result = decode(new File(getExternalFilesDir(null), "scan.png"));
		if (result != null) {
			Intent data = new Intent();
			data.putExtra(SCAN_RESULT, result.getText());
			setResult(RESULT_OK, data);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/** The code found in the image file, or null when the file is no image or holds no code. */
	private static Result decode(File file) {
		Bitmap bitmap;
		// a stream of our own: decodeFile closes its file through libcore, which Robolectric cannot on Java 17
		try (FileInputStream in = new FileInputStream(file)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		bitmap.recycle();
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
		try {
			return new MultiFormatReader().decode(image);
		} catch (ReaderException e) {
			return null;
		}
	}
}
