/*
 * Directory node whose children are filtered with the shared directory filter and ordered by name.
 */
package app.video;

import java.io.File;

public final class DatedDirectoryNode extends SortedDirectoryNode {
    public DatedDirectoryNode(File directory) {
        super(directory);
        this.filter = FileTreeIterator.directoryFilter;
        this.order = AnalyticsTime.nameOrder;
    }
}
