package app.video;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * The files of a directory that pass a filter, in the given order (natural order when none); none
 * when the directory cannot be listed.
 */
public final class DirectoryListing implements Iterable<File> {
    private final File directory;
    private final FileFilter filter;
    private final Comparator order;

    public DirectoryListing(File directory, FileFilter filter, Comparator order) {
        this.directory = directory;
        this.filter = filter;
        this.order = order;
    }

    @Override
    public Iterator<File> iterator() {
        File[] files = directory.listFiles(filter);
        if (files == null) {
            return Collections.emptyIterator();
        }
        Arrays.sort(files, order);
        return Arrays.asList(files).iterator();
    }
}
