package app.video;

import android.graphics.Bitmap;

/**
 * Stand-in for the image pipeline's platform bitmap factory: hands out bitmaps in closeable
 * references; closing one recycles its bitmap.
 */
public class BitmapPool {
    public CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config config) {
        return createReference(Bitmap.createBitmap(width, height, config));
    }

    public CloseableReference<Bitmap> createBitmap(int width, int height) {
        return createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public CloseableReference<Bitmap> createReference(Bitmap bitmap) {
        return CloseableReference.of(bitmap, Bitmap::recycle);
    }
}
