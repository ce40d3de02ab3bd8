package app.video;

/**
 * What kind of player shows a video.
 */
public enum PlayerType {
    VIDEO,
    INLINE
}
