package app.video;

/**
 * One photo upload of the waterfall: the scope its perf marker is reached through, the app's
 * upload client, and the handle of the uploaded photo once it succeeds.
 */
public final class PhotoWaterfallState {
    public final ScopedProvider injector;
    public final UploadManager uploadServiceHolder;
    public String result;

    public PhotoWaterfallState(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
        this.uploadServiceHolder = UploadManager.get(context);
    }
}
