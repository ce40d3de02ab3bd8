/*
 * Handler that only holds the playback controller it was built for.
 */
package app.video;

public final class ControllerBinding extends DualFlagBase {
    public final PlaybackController controller;

    public ControllerBinding(PlaybackController playbackController) {
        this.controller = playbackController;
    }
}
