package app.video;

/**
 * Player controls of a plugin that drives no player itself: a command only goes out on the event
 * bus set while the plugin is attached, and is dropped when there is none.
 */
public final class NoOpPlayerControls {
    public PlaybackEventBus eventBus;

    /** Turns a spherical video's view by the given degrees; false when no bus takes it. */
    public boolean rotateView(float yawDegrees, float pitchDegrees) {
        if (eventBus == null) {
            return false;
        }
        eventBus.postViewRotation(yawDegrees, pitchDegrees);
        return true;
    }
}
