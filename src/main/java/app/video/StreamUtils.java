package app.video;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File and stream helpers of the asset storage.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Deletes the file, or the directory with all it holds; a missing file is left as is. */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** Closes the stream, if any, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
