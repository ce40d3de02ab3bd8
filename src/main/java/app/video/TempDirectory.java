package app.video;

import java.io.File;

/**
 * A directory of temporary files. A file already in it may be claimed again (its age starts over).
 */
public final class TempDirectory {
    public static final String TAG = "TempDirectory";
    public final File directory;
    public final FileFactory fileFactory = new FileFactory();

    public TempDirectory(File directory) {
        this.directory = directory;
    }

    /** True when the directory exists or could be made. */
    public static boolean isUsable(TempDirectory directory) {
        return directory != null && (directory.directory.isDirectory() || directory.directory.mkdirs());
    }

    /** Takes over a file that is already there; false when there is none. */
    public boolean tryClaim(File file) {
        if (!file.isFile()) {
            return false;
        }
        file.setLastModified(System.currentTimeMillis());
        return true;
    }

    /** Makes the File for a name in a directory. */
    public static final class FileFactory {
        public File create(File directory, String name) {
            return new File(directory, name);
        }
    }
}
