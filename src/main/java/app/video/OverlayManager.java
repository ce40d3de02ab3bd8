package app.video;

/**
 * The overlay shown over the rich document, or null when none: swipes that dismiss the document
 * are ignored while one is up. One per application.
 */
public final class OverlayManager {
    private static volatile OverlayManager instance;
    private Object currentOverlay;

    public static OverlayManager getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        return instance;
    }

    public Object getCurrentOverlay() {
        return currentOverlay;
    }

    /** Shows the overlay (null: none). */
    public void update(Object overlay) {
        this.currentOverlay = overlay;
    }
}
