package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Stand-in for the image pipeline's base postprocessor: makes the processed copy of a decoded
 * bitmap. By default the copy has the source's size and applyTo draws the source into it.
 */
public abstract class BaseBitmapProcessor {
    public CloseableReference buildBadge(Bitmap source, BitmapPool bitmapPool) {
        CloseableReference<Bitmap> reference = bitmapPool.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        applyTo(reference.get(), source);
        return reference;
    }

    public void applyTo(Bitmap destination, Bitmap source) {
        new Canvas(destination).drawBitmap(source, 0.0f, 0.0f, null);
    }
}
