package app.video;

/**
 * Carries no data. An instance serves only as the event object passed to a component handler.
 */
public final class EmptyMarker2 {
    public EmptyMarker2() {
    }
}
