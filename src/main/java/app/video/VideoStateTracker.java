package app.video;

/**
 * Follows a rich document's video players while they are on screen.
 */
public final class VideoStateTracker {
    public static VideoStateTracker create(InjectorLike injector) {
        return new VideoStateTracker();
    }
}
