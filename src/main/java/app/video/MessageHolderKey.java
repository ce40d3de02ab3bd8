package app.video;

/**
 * The metadata key of a message's MessageHolder.
 */
public enum MessageHolderKey {
    INSTANCE
}
