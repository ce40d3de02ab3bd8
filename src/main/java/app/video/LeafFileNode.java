package app.video;

import java.io.File;

/**
 * Has no children, so FileTreeIterator reports it as kind 3.
 */
public final class LeafFileNode extends FileNode {
    public LeafFileNode(File file) {
        super(file);
    }
}
