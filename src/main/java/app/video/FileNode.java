/*
 * Base of the file tree, pairing a File with a way to list its children as nodes.
 */
package app.video;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class FileNode {
    /**
     * A single empty iterator is shared by all nodes without children, so nothing is allocated for
     * them.
     */
    private static final Iterator emptyIterator;

    public final File file;

    public FileNode(File file) {
        this.file = file;
    }

    public final Iterator children() {
        // Only FilteredDirectoryNode subclasses can have children; any other node reports none.
        if (!(this instanceof FilteredDirectoryNode)) {
            return emptyIterator;
        }
        FilteredDirectoryNode dir = (FilteredDirectoryNode) this;
        // The listing is built again on every call from the node's file, filter and order, so each
        // call reflects the directory's current contents.
        return new ChildNodeIterator(dir,
            new DirectoryListing(dir.file, dir.filter, dir.order).iterator());
    }

    static {
        emptyIterator = new ArrayList(0).iterator();
    }
}
