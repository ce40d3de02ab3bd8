package app.video;

/**
 * A player's sound setting: ComponentType.ENABLED (muted), DISABLED (sound on) or AUTOMATIC.
 */
public final class PlayerSettings {
    public Integer value;
}
