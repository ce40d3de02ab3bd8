package app.video;

/**
 * The tracker handler's subscriber on the rich-document event bus.
 */
public final class TrackerListener extends BaseListener {
    public TrackerListener(ThirdPartyTrackerHandler handler) {
    }
}
