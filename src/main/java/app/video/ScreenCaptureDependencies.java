/*
 * Gathers the bitmap pool and the tracker failure logger, both resolved from one injector context.
 */
package app.video;

public final class ScreenCaptureDependencies {
    public final BitmapPool bitmapPool;
    public final TrackerFailureLogger tracker;

    public ScreenCaptureDependencies(InjectorContext injectorContext) {
        this.bitmapPool = BitmapPoolFactory.get(injectorContext);
        this.tracker = TrackerFailureLogger.getInstance(injectorContext);
    }
}
