/*
 * Root-level directory node that keeps only directory children, in the listing's own order.
 */
package app.video;

import java.io.File;

public final class DirectoryNode extends FilteredDirectoryNode {
    public DirectoryNode(File directory) {
        super(directory);
        this.filter = FileTreeIterator.directoryFilter;
    }
}
