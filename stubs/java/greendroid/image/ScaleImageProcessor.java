// Stand-in for GreenDroid's ScaleImageProcessor, written from the app's callers: draws the bitmap into a width x height one; FIT_XY stretches, CENTER_CROP crops, any other type fits it centred.
package greendroid.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView.ScaleType;

public class ScaleImageProcessor implements ImageProcessor {

    private final int mWidth;
    private final int mHeight;
    private final ScaleType mScaleType;

    public ScaleImageProcessor(int width, int height, ScaleType scaleType) {
        mWidth = width;
        mHeight = height;
        mScaleType = scaleType;
    }

    @Override
    public Bitmap processImage(Bitmap bitmap) {
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(0, 0, mWidth, mHeight);
        Matrix matrix = new Matrix();
        if (mScaleType == ScaleType.FIT_XY) {
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        } else if (mScaleType == ScaleType.CENTER_CROP) {
            float scale = Math.max(mWidth / src.width(), mHeight / src.height());
            matrix.setScale(scale, scale);
            matrix.postTranslate((mWidth - src.width() * scale) / 2, (mHeight - src.height() * scale) / 2);
        } else {
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        Bitmap scaled = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }
}
