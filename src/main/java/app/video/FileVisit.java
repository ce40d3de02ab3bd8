/*
 * One step of a FileTreeIterator walk: the node plus a kind, where 1 means entering a directory, 2
 * leaving it, and 3 a leaf.
 */
package app.video;

public final class FileVisit {
    public final FileNode file;
    public final int kind;

    public FileVisit(FileNode file, int kind) {
        this.file = file;
        this.kind = kind;
    }
}
