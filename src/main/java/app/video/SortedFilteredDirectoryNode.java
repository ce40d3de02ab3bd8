/*
 * Directory node that keeps only subdirectories, ordered by name length and then lexically.
 */
package app.video;

import java.io.File;

public final class SortedFilteredDirectoryNode extends FilteredDirectoryNode {
    public SortedFilteredDirectoryNode(File directory) {
        super(directory);
        this.filter = FileTreeIterator.directoryFilter;
        this.order = AnalyticsTime.nameOrder;
    }
}
