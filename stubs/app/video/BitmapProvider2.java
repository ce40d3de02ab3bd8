package app.video;

import android.graphics.Bitmap;

/**
 * Stand-in for the image pipeline's decoded still image: holds its bitmap.
 */
public class BitmapProvider2 {
    private final Bitmap bitmap;

    public BitmapProvider2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
