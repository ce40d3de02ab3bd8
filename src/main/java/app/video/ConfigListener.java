package app.video;

/**
 * A listener of preference changes; ValueListener and DurableSyncListener say which changes.
 */
public interface ConfigListener {
}
