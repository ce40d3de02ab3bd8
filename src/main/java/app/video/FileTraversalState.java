/*
 * Per-node cursor that FileTreeIterator keeps on its stack.
 */
package app.video;

import java.util.Iterator;

public final class FileTraversalState {
    public final FileNode node;
    /**
     * Counts the children taken so far, so the iterator can tell when a node is entered for the
     * first time.
     */
    public int visitCount;
    /**
     * Stays null until the node is first reached on the stack, then is created once.
     */
    public Iterator childIterator;

    public FileTraversalState(FileNode node) {
        this.node = node;
    }
}
