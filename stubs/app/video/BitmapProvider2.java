package app.video;

import android.graphics.Bitmap;

/**
 * Stand-in for the image pipeline's decoded still image: holds its bitmap.
 */
public class BitmapProvider2 implements SizedBitmapSource {
    private final Bitmap bitmap;

    public BitmapProvider2(Bitmap bitmap) {
        this.bitmap = bitmap;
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
