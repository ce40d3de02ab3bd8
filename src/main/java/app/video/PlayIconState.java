/*
 * Which icon to show over the player: play, pause, or none.
 */
package app.video;

public enum PlayIconState {
    PLAY_ICON,
    PAUSE_ICON,
    NONE
}
