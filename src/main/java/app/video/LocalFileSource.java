package app.video;

import java.io.File;

/**
 * A local file a download is written to.
 */
public final class LocalFileSource {
    public final File file;

    public LocalFileSource(File file) {
        this.file = file;
    }
}
