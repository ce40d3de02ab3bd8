/*
 * Sorts Files newest first by modification time.
 */
package app.video;

import java.io.File;
import java.util.Comparator;

public final class FileRecencyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        if (file.lastModified() == file2.lastModified()) {
            // Equal times fall back to path order, so two different files never compare as equal.
            return file.compareTo(file2);
        }
        // A file modified at 200 against one modified at 100 gives -1, so the newer file comes
        // first.
        return file.lastModified() < file2.lastModified() ? 1 : -1;
    }
}
