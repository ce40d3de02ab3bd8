package app.video;

/**
 * Logs GIF impressions through the analytics logger of its injector.
 */
public final class GifImpressionLogger {
    public final ScopedProvider injectorProvider;

    public GifImpressionLogger(InjectorLike injector) {
        this.injectorProvider = new ScopedProvider(1, injector);
    }
}
