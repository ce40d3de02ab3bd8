package app.video;

import java.io.File;

/**
 * Gets the file a background write produced; null when there is none.
 */
public interface FileResultListener {
    void onFileReady(File file);
}
