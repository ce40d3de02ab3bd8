package app.video;

/**
 * Free list of entries reused by ShakeDetector. head is null when the list is empty.
 */
public final class EntryPool {
    public WindowEntry head;
}
