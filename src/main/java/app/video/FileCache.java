package app.video;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Hands out files in the app's cache directory for shared media to be downloaded into.
 */
public final class FileCache {
    /** A new empty cache file, or null when none can be made. */
    public File getFile(Context context) {
        try {
            return File.createTempFile("shared_media", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }
}
