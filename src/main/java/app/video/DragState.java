package app.video;

/**
 * Where a drag started and last was, its state (ComponentType NONE, ACTIVE or ID for rejected),
 * its direction (1/-1 horizontal, 10/-10 vertical), the running sums of its moves and the next
 * slot of its delta history.
 */
public final class DragState {
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public Integer state;
    public int direction;
    public float accumulatedDx;
    public float accumulatedDy;
    public int historyIndex;
}
