/*
 * Walks a directory tree depth first without recursion, keeping one FileTraversalState per open
 * node on a deque whose tail acts as the stack top. Each step either pushes the next child of the
 * top node or pops that node and reports it. hasNext computes one visit ahead and caches it, so
 * repeated calls skip nothing. The root itself is never reported; its children seed the stack, so
 * the last child is walked first.
 */
package app.video;

import java.io.FileFilter;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator implements Iterator {
    public static final FileFilter directoryFilter = new DirectoryFilter();

    public final ArrayDeque stack;
    public FileVisit next;
    /**
     * Set once advance has filled next for the current position; next() clears it so the following
     * call advances again.
     */
    public boolean peeked;

    public FileTreeIterator(DirectoryNode root) {
        stack = new ArrayDeque();
        Iterator children = root.children();
        while (children.hasNext()) {
            stack.addLast(new FileTraversalState((FileNode) children.next()));
        }
    }

    @Override
    public final boolean hasNext() {
        if (!peeked) {
            peeked = true;
            advance();
        }
        return next != null;
    }

    @Override
    public final Object next() {
        // Running past the end throws NoSuchElementException.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        peeked = false;
        return result;
    }

    private void advance() {
        FileVisit visit = null;
        while (true) {
            // When the stack is empty, next stays null and hasNext reports false.
            if (stack.isEmpty()) {
                break;
            }
            FileTraversalState state = (FileTraversalState) stack.getLast();
            FileNode node = state.node;
            if (state.childIterator == null) {
                state.childIterator = node.children();
            }
            if (state.childIterator.hasNext()) {
                state.visitCount++;
                if (state.childIterator == null) {
                    state.childIterator = state.node.children();
                }
                FileNode child = (FileNode) state.childIterator.next();
                stack.addLast(new FileTraversalState(child));
                // Only a node's first child yields an entering visit; later children are pushed
                // and the loop moves straight into them. A directory with no children is reported
                // only when it is left.
                if (state.visitCount == 1) {
                    visit = new FileVisit(node, 1); // entering a directory
                    break;
                }
            } else {
                // Example: for a directory A holding one file f, successive calls yield (A,1),
                // (f,3) and (A,2), and then the empty stack ends the walk.
                stack.removeLast();
                visit = node instanceof FilteredDirectoryNode
                        ? new FileVisit(node, 2) // leaving a directory
                        : new FileVisit(node, 3); // leaf
                break;
            }
        }
        next = visit;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
