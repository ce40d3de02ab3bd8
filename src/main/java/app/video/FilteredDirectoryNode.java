/*
 * Directory node whose filter and order decide how its listing is built, and which picks the node
 * class for each child by its own class.
 */
package app.video;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;

public abstract class FilteredDirectoryNode extends FileNode {
    public Comparator order;
    public FileFilter filter;

    public FilteredDirectoryNode(File directory) {
        super(directory);
    }

    public final FileNode childFor(File file) {
        // From a DirectoryNode root, successive depths become SubdirectoryNode,
        // SortedFilteredDirectoryNode, DatedDirectoryNode, ReverseSortedDirectoryNode and finally
        // LeafFileNode. Any other class, such as DatedDirectoryNode, falls through to
        // ReverseSortedDirectoryNode.
        return this instanceof SortedFilteredDirectoryNode ? new DatedDirectoryNode(file)
            : this instanceof SubdirectoryNode ? new SortedFilteredDirectoryNode(file)
            : this instanceof DirectoryNode ? new SubdirectoryNode(file)
            : this instanceof ReverseSortedDirectoryNode ? new LeafFileNode(file)
            : new ReverseSortedDirectoryNode(file);
    }
}
