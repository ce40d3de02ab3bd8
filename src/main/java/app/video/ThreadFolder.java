package app.video;

/**
 * The folder a thread is filed under, with the names its banner shows: the primary name alone,
 * or both names together when the secondary one is set.
 */
public final class ThreadFolder {
    public String primaryName;
    public String secondaryName;
}
