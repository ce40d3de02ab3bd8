package app.video;

/* Stand-in for the video engine's playback state (outside code). */
/** Where a player's playback stands. */
public enum PlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    RESUMABLE
}
