package app.video;

/**
 * The gesture the player's feedback overlay shows: two shown in the middle of the video, a seek
 * back on the start side and a seek forward on the end side, or NONE when nothing is shown.
 */
public enum VideoGestureType {
    PLAY,
    PAUSE,
    SEEK_BACKWARD,
    SEEK_FORWARD,
    NONE
}
