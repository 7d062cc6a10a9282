// Stand-in for GreenDroid's MaskImageProcessor, written from the app's callers: keeps only the pixels under a mask, either rounded corners of a radius or the opaque part of a mask bitmap.
package greendroid.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class MaskImageProcessor implements ImageProcessor {

    private final float mRadius;
    private final Bitmap mMask;

    /**
     * Rounds the corners with this radius.
     */
    public MaskImageProcessor(float radius) {
        mRadius = radius;
        mMask = null;
    }

    /**
     * Keeps the pixels where the mask (drawn at the top left) is opaque.
     */
    public MaskImageProcessor(Bitmap mask) {
        mRadius = 0;
        mMask = mask;
    }

    @Override
    public Bitmap processImage(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mMask != null) {
            canvas.drawBitmap(mMask, 0, 0, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), mRadius, mRadius, paint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
