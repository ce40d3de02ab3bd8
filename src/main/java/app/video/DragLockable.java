package app.video;

/**
 * An adapter that, while it has more to load (hasMore), has its list refuse touches.
 */
public interface DragLockable {
    boolean hasMore();
}
