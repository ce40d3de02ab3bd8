package app.video;

import android.graphics.Bitmap;

/**
 * Stand-in for the image pipeline's decoded still image: holds its bitmap.
 */
public class DecodedStillImage implements SizedBitmapSource {
    private final Bitmap bitmap;

    public DecodedStillImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A still image over the bitmap of the reference, drawn as decoded (no rotation). */
    public DecodedStillImage(CloseableReference<Bitmap> reference, ImageOptions options, int rotationAngle, int exifOrientation) {
        this(reference.get());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public ImageOptions getImageOptions() {
        return ImageOptions.DEFAULT;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
