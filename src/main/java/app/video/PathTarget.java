package app.video;

/**
 * Receives the canonical path of a resolved file.
 */
public final class PathTarget {
    public String path;
}
