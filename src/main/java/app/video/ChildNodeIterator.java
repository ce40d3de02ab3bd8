/*
 * Lazily turns each File yielded by a listing iterator into a child node of the parent, with the
 * parent choosing the node type.
 */
package app.video;

import java.io.File;
import java.util.Iterator;

public final class ChildNodeIterator implements Iterator {
    public final FilteredDirectoryNode parent;
    public final Iterator fileIterator;

    public ChildNodeIterator(FilteredDirectoryNode parent, Iterator fileIterator) {
        this.parent = parent;
        this.fileIterator = fileIterator;
    }

    @Override
    public final boolean hasNext() {
        return fileIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The parent picks the child's class, so each step down the tree can apply a different
        // filter and ordering.
        return parent.childFor((File) fileIterator.next());
    }

    @Override
    public final void remove() {
        // Removal is delegated unchanged to the underlying file iterator.
        fileIterator.remove();
    }
}
