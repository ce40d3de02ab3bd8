package app.video;

/**
 * Controls the playback of one video (play, pause, seek) on behalf of its plugins.
 */
public class VideoController {
}
