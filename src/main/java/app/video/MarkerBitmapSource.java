package app.video;

import android.graphics.Bitmap;

/**
 * Makes the bitmap of a map marker for the marker cache; null when it has none.
 */
public interface MarkerBitmapSource {
    Bitmap createBitmap();
}
