package app.video;

/**
 * Collects the int of an IntValueKey (a count kept in a message's metadata).
 */
public final class IntValueKeyBuilder {
    public int value;
}
