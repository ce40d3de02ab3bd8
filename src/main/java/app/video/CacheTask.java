package app.video;

/**
 * One unit of cache-loading work. run may throw unchecked exceptions.
 */
public interface CacheTask {
    void run();
}
