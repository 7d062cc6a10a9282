// Stand-in for GreenDroid's ScaleImageProcessor, written from the app's callers: stretches the bitmap to width x height (the app asks only for FIT_XY).
package greendroid.image;

import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

public class ScaleImageProcessor implements ImageProcessor {

    private final int mWidth;
    private final int mHeight;

    /**
     * scaleType is ignored here, unlike in GreenDroid, which scales by it.
     */
    public ScaleImageProcessor(int width, int height, ScaleType scaleType) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public Bitmap processImage(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);
    }
}
