// Stand-in for GreenDroid's AsyncImageView, written from the app's callers: loads its URL over HTTP in the background, runs the image processor and shows the result; no cache, no default image.
package greendroid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import greendroid.image.ImageProcessor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageView extends ImageView {

    private static final String logTag = AsyncImageView.class.getSimpleName();

    private String mUrl;
    private boolean mPaused;
    private ImageProcessor mImageProcessor;
    private ImageLoadTask mTask;

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the image and loads the one at url, unless it is the URL already shown or loading.
     * While paused the load waits for setPaused(false).
     */
    public void setUrl(String url) {
        if (url != null && url.equals(mUrl) && (getDrawable() != null || mTask != null)) {
            return;
        }
        mUrl = url;
        mTask = null;
        setImageDrawable(null);
        if (!mPaused && url != null) {
            load();
        }
    }

    /**
     * A paused view starts no load; unpausing starts the one that waits.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
        if (!paused && mUrl != null && getDrawable() == null && mTask == null) {
            load();
        }
    }

    /**
     * Applied in the background to each loaded bitmap.
     */
    public void setImageProcessor(ImageProcessor imageProcessor) {
        mImageProcessor = imageProcessor;
    }

    private void load() {
        mTask = new ImageLoadTask(mUrl, mImageProcessor);
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Downloads and decodes one image; its result is shown only if the view still wants it.
     */
    private final class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

        private final String url;
        private final ImageProcessor processor;

        ImageLoadTask(String url, ImageProcessor processor) {
            this.url = url;
            this.processor = processor;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                InputStream in = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap != null && processor != null) {
                    bitmap = processor.processImage(bitmap);
                }
                return bitmap;
            } catch (Exception e) {
                Log.v(logTag, "Cannot load " + url + ": " + e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (mTask != this) {
                return;
            }
            mTask = null;
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
        }
    }
}
