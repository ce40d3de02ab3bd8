/*
 * Encodes a bitmap as PNG into a stream that the caller supplies.
 */
package app.video;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * Writes bitmaps as lossless PNG.
 */
public final class BitmapCompressor {
    public void compress(Bitmap bitmap, OutputStream out) {
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
}
