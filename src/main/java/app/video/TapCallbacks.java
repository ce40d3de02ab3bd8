package app.video;

/**
 * Told when the player is tapped (type ComponentType.TAP).
 */
public interface TapCallbacks {
    void onTap(Integer type);
}
