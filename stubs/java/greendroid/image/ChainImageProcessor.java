// Stand-in for GreenDroid's ChainImageProcessor, written from the app's callers: runs processors one after the other.
package greendroid.image;

import android.graphics.Bitmap;

public class ChainImageProcessor implements ImageProcessor {

    private final ImageProcessor[] mProcessors;

    public ChainImageProcessor(ImageProcessor... processors) {
        mProcessors = processors;
    }

    @Override
    public Bitmap processImage(Bitmap bitmap) {
        for (ImageProcessor processor : mProcessors) {
            bitmap = processor.processImage(bitmap);
        }
        return bitmap;
    }
}
