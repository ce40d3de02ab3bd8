package app.video;

/**
 * A value kept in a message's metadata under its key.
 */
public interface ValueKey {
}
