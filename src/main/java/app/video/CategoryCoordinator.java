package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The avatar editor's category load marker (service 33304): its listener, registered with the
 * category registry while the editor is shown, starts the marker when the selected category
 * starts loading and ends it once loaded.
 */
public final class CategoryCoordinator {
    private static final int CATEGORY_MARKER = 27656195;

    public final ScopedProvider injector;
    public final CategoryListener listener = this::onCategoryLoaded;

    public CategoryCoordinator(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }

    private void onCategoryLoaded(String category, boolean loaded) {
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getService(0, 41705, injector);
        if (loaded) {
            logger.markerEnd(CATEGORY_MARKER, (short) 2);
        } else {
            logger.markerStart(CATEGORY_MARKER);
        }
    }
}
