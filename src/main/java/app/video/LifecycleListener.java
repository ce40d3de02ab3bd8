package app.video;

/**
 * A block view that keeps a colour of its own (the one its buttons return to when unset). Its
 * views give it under one of two names; each name answers with the other.
 */
public interface LifecycleListener {
    default int getLayoutId() {
        return getThemeColor();
    }

    default int getThemeColor() {
        return getLayoutId();
    }
}
