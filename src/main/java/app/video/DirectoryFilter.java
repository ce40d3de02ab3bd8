/*
 * Accepts only candidates that are directories, so plain files are skipped.
 */
package app.video;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override
    public final boolean accept(File candidate) {
        return candidate.isDirectory();
    }
}
