package app.video;

import java.io.File;
import java.io.FileFilter;

/**
 * File filters for listing directory trees.
 */
public final class FileFilters {
    /** Accepts directories only. */
    public static final FileFilter directories = File::isDirectory;

    private FileFilters() {
    }
}
