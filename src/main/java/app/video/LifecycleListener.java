package app.video;

/**
 * A block view that keeps a colour of its own (the one its buttons return to when unset).
 */
public interface LifecycleListener {
    int getLayoutId();
}
