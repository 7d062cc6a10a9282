/*
 * Shows a camera's live view by polling single frames in the background and pushing each one to an
 * ImageView. For an offline camera, onPreExecute shows a no-signal image and cancels at once;
 * otherwise it shows a progress image. pollImages then fetches a frame from the JpegVideoImageView
 * about every 70 ms and publishes each non-null frame through onProgressUpdate. The loop ends only
 * by cancellation: from outside, from onProgressUpdate once the view is gone, or after too many
 * failed fetches, which leads through onCancelled to a placeholder image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.ralvibex.android.spyimobile.JpegVideoImageView;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.CameraStatus;

import java.lang.ref.WeakReference;

public final class LiveViewImageTask extends AsyncTask {
	private Camera camera;
	private Bitmap bitmap = null;
	private JpegVideoImageView jpegView;
	/**
	 * Counts consecutive failed fetches; any good frame resets it to 0.
	 */
	private int failCount = 0;
	/**
	 * The view is held weakly so the running task does not keep it alive; once it is collected,
	 * onProgressUpdate stops the task.
	 */
	private final WeakReference<ImageView> imageViewRef;

	protected final Object doInBackground(Object... params) {
		return this.pollImages();
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Offline is checked first, so it wins over the failure count; the gear image shows only
		// when neither case holds.
		if (this.camera.Status == CameraStatus.OFFLINE) {
			this.bitmap = BitmapFactory.decodeResource(
					this.jpegView.getResources(), R.drawable.nosignal_d);
		} else if (this.failCount > 5) {
			this.bitmap = BitmapFactory.decodeResource(
					this.jpegView.getResources(), R.drawable.novideo_d);
		} else {
			this.bitmap = BitmapFactory.decodeResource(
					this.jpegView.getResources(), R.drawable.gear_d);
		}
		if (this.imageViewRef != null) {
			final ImageView imageView = this.imageViewRef.get();

			if (imageView != null) {
				imageView.setImageBitmap(this.bitmap);
				imageView.invalidate();
			}
		}
	}

	// Six failed frames end polling by cancelling the task, and a cancelled task gets
	// onCancelled instead of onPostExecute, so the no-video image is shown from here.
	@Override
	protected final void onCancelled() {
		if (this.failCount > 5) {
			onPostExecute(null);
		}
	}

	public final void onProgressUpdate(Object... result) {
		if (this.imageViewRef != null) {
			final ImageView imageView = this.imageViewRef.get();

			final Bitmap frame = (Bitmap) result[0];
			if (imageView != null && frame != null) {
				imageView.setImageBitmap(frame);
				imageView.invalidate();
			} else {
				// A collected view or a missing frame cancels the task, and the polling loop
				// leaves at its next check.
				this.cancel(true);
			}

		}
	}

	public LiveViewImageTask(final JpegVideoImageView jpegVideoImageView,
			final ImageView imageView, final Camera camera) {
		this.jpegView = jpegVideoImageView;
		this.imageViewRef = new WeakReference<ImageView>(imageView);
		this.camera = camera;
	}

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
		if (this.camera.Status == CameraStatus.OFFLINE) {
			if (this.imageViewRef != null) {
				final ImageView imageView = this.imageViewRef.get();
				this.bitmap = BitmapFactory.decodeResource(
						this.jpegView.getResources(), R.drawable.nosignal_d);

				if (imageView != null && this.bitmap != null) {
					imageView.setImageBitmap(this.bitmap);
					imageView.invalidate();
				}
			}
			this.cancel(true);
		} else {
			if (this.imageViewRef != null) {
				final ImageView imageView = this.imageViewRef.get();
				if (imageView != null) {
					Bitmap b = BitmapFactory.decodeResource(
							this.jpegView.getResources(),
							com.ralvibex.android.spyimobile.R.drawable.progress);
					imageView.setImageBitmap(b);
					imageView.invalidate();
				}
			}
		}
	}

	/**
	 * 
	 * controlla finche' l'oggetto non viene cancellato, pollando per nuove immagini
	 *
	 */
	private Void pollImages() {
		Log.v(JpegVideoImageView.getLogTag(),
				"AsyncTask_LiveView:doInbackground: " + this.camera.Name);
		while (!this.isCancelled()) {
			Log.v(JpegVideoImageView.getLogTag(),
					"AsyncTask_LiveView:doInbackground: " + this.camera.Name);
			if (this.isCancelled()) {
				break;
			}
			try {
				// cancel(true) interrupts this sleep, but the exception is only printed. The loop
				// therefore runs one more fetch before the while test sees the cancellation, which
				// is why publishing checks isCancelled again.
				Thread.sleep(70);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// For example, six null frames in a row raise failCount to 6, and the next pass
			// cancels the task and leaves the loop.
			if ( this.failCount > 5 ){
				this.cancel(true);
				break;
			}
			Log.v(JpegVideoImageView.getLogTag(),
					"AsyncTask_LiveView:doInbackground:ImageDownload "
							+ this.camera.Name);
			this.bitmap = this.jpegView.getImage(this.camera);
			if (this.bitmap == null) {
				this.failCount++;
			} else {
				this.failCount = 0;
				if (!this.isCancelled()) {
					// the frame itself goes to the UI thread, as the next fetch may null the field
					this.publishProgress(this.bitmap);
				}
			}
		}
		return null;
	}
}
