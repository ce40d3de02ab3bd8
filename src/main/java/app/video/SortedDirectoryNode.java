/*
 * Abstract directory node with no state of its own beyond FilteredDirectoryNode.
 */
package app.video;

import java.io.File;

public abstract class SortedDirectoryNode extends FilteredDirectoryNode {
    public SortedDirectoryNode(File directory) {
        super(directory);
    }
}
