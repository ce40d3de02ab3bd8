/*
 * Mutable holder for a bitmap that MarkerIcons caches weakly and markers share.
 */
package app.video;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public Bitmap bitmap;

    public CachedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
