package app.video;

/**
 * Something held open until its owner is done with it.
 */
public interface Closeable {
    void close();
}
