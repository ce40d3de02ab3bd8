package app.video;

/**
 * Controls a video's playback; ControllerBinding ties an event subscriber to one.
 */
public interface PlaybackController {
}
