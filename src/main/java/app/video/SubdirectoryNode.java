/*
 * Second-level directory node that keeps only subdirectories, in the listing's own order.
 */
package app.video;

import java.io.File;

public final class SubdirectoryNode extends FilteredDirectoryNode {
    public SubdirectoryNode(File directory) {
        super(directory);
        this.filter = FileTreeIterator.directoryFilter;
    }
}
