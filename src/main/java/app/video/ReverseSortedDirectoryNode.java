/*
 * Directory node using the shared name order and a directory filter from FileFilters.
 */
package app.video;

import java.io.File;

public final class ReverseSortedDirectoryNode extends SortedDirectoryNode {
    public ReverseSortedDirectoryNode(File directory) {
        super(directory);
        this.order = AnalyticsTime.nameOrder;
        this.filter = FileFilters.directories;
    }
}
