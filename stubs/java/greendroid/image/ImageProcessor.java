// Stand-in for GreenDroid's ImageProcessor, written from the app's callers: turns a loaded bitmap into the one shown.
package greendroid.image;

import android.graphics.Bitmap;

public interface ImageProcessor {

    Bitmap processImage(Bitmap bitmap);
}
