package app.video;

/**
 * Why the rich-document video player changes state: the event of each transition in its state
 * machine (user, system and application events).
 */
public enum AutoplayReason {
    USER_CLICK_MEDIA,
    USER_CLICK_SEE_MORE,
    USER_CONTROLLER_PAUSED,
    USER_PLAY_REQUEST,
    USER_PRESSED_BACK,
    USER_SCROLL_FINISHED,
    USER_UNFOCUSED_MEDIA,
    SYSTEM_AUTOHIDE_CONTROLS,
    SYSTEM_LOADING,
    SYSTEM_VIDEO_FINISHED,
    SYSTEM_VIDEO_PAUSE,
    SYSTEM_VIDEO_PLAY,
    APPLICATION_AUTOPLAY,
    APPLICATION_AUTOPLAY_PAUSE
}
