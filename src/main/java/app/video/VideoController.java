package app.video;

/**
 * Controls the playback of one video (play, pause, seek) on behalf of its plugins.
 */
public interface VideoController {
    /** Hides the video's controls; the reason says who asked (the user, or an automatic hide). */
    void hideControls(AutoplayReason reason);
}
