package app.video;

/**
 * One accelerometer sample. next links it either within the window list or within the pool.
 */
public final class WindowEntry {
    public boolean isShake;
    public WindowEntry next;
    public long timestamp;
}
