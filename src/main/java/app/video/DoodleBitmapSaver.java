/*
 * Callable that the doodle save button submits to the doodle fragment's executor. It snapshots the
 * doodle view's drawing cache into a bitmap, writes it through the fragment's compressor into a
 * new temporary PNG file, and returns that file's Uri.
 */
package app.video;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

public final class DoodleBitmapSaver implements Callable<Uri> {
    public final BugReporterImagePickerDoodleFragment fragment;

    public DoodleBitmapSaver(final BugReporterImagePickerDoodleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.util.concurrent.Callable
    public final Uri call() throws Exception {
        this.fragment.doodleView.setDrawingCacheEnabled(true);
        this.fragment.doodleView.buildDrawingCache();
        // The cache is copied before caching is turned off, because turning it off releases the
        // cached bitmap.
        final Bitmap bitmap = Bitmap.createBitmap(this.fragment.doodleView.getDrawingCache());
        this.fragment.doodleView.setDrawingCacheEnabled(false);
        final Uri fromFile = Uri.fromFile(this.fragment.fileHelper.createTempFile("bugreporter-doodle-", ".png", ComponentType.SCREENSHOT));
        final FileOutputStream fileOutputStream = new FileOutputStream(fromFile.getPath());
        try {
            this.fragment.bitmapCompressor.compress(bitmap, fileOutputStream);
            return fromFile;
        }
        finally {
            // The stream is closed even when compression throws; the exception then reaches
            // DoodleSaveCallback.onFailure.
            fileOutputStream.close();
        }
    }
}
