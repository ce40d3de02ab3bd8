package app.video;

/**
 * Linked list of recent samples, oldest at head and newest at tail. ShakeDetector keeps size and
 * shakeCount in step with it.
 */
public final class ShakeWindow {
    public final EntryPool entryPool;
    public WindowEntry head;
    public int shakeCount;
    public int size;
    public WindowEntry tail;

    public ShakeWindow() {
        super();
        this.entryPool = new EntryPool();
    }
}
