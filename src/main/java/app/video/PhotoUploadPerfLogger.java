package app.video;

/**
 * The photo upload's performance marker (service 17533), reached through its scope (41705).
 */
public final class PhotoUploadPerfLogger {
    public final ScopedProvider injector;

    public PhotoUploadPerfLogger(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }
}
