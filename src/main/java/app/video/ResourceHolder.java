package app.video;

/**
 * The share sheet's load tracking (service 17801): the tracker of the current load (null when
 * none runs), its state and the resource held while it runs. Read and changed under its lock.
 */
public class ResourceHolder {
    public PerformanceTracker tracker;
    public Integer state;
    public Closeable resource;

    /** Tells the running tracker, if any, that the load waits for the named resource too. */
    public synchronized void addResource(String name) {
        if (tracker != null) {
            tracker.addResource(name);
        }
    }
}
