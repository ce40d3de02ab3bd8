package app.video;

/**
 * Told of each tap a gesture listener forwards, with the gesture's type (ComponentType.TAP).
 */
public interface TapTarget {
    void onTap(Integer gestureType);
}
