/*
 * Six switch color roles, checked and unchecked for the thumb, thumb icon and track, each mapped
 * by SwitchColorMapping to an ARGB color per scheme.
 */
package app.video;

public enum SwitchColor {
    CHECKED_THUMB,
    UNCHECKED_THUMB,
    CHECKED_THUMB_ICON,
    UNCHECKED_THUMB_ICON,
    CHECKED_TRACK,
    UNCHECKED_TRACK,
}
