package app.video;

/**
 * What made the player play, pause, mute or break for an ad: autoplay, the controls, muting, or
 * the player's window becoming visible.
 */
public enum AdBreakReason {
    AUTOPLAY,
    CONTROLS,
    MUTE,
    ON_WINDOW_VISIBLE
}
