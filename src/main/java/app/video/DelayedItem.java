package app.video;

/**
 * One item in a DelayBuffer: its time, and who gets its payload when it is due.
 */
public final class DelayedItem {
    public long time;
    public Target target;
    public Object payload;

    /** Gets the payload of an item once its time has come. */
    public interface Target {
        void onItemReady(Object payload);
    }
}
