package app.video;

/**
 * Takes a thread composer's events for its messenger controller; the composer registry keeps it
 * weakly (WeakListenerHolder). No compiling file shows a member of it.
 */
public final class ComposerEventHandler {
}
