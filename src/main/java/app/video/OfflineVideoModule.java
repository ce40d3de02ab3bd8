package app.video;

/**
 * Settings of the offline video server check.
 */
public final class OfflineVideoModule {
    private OfflineVideoModule() {
    }

    /** How many video ids go to the server in one check request. */
    public static int provideServerCheckConfig(InjectorContext injector) {
        return 20;
    }
}
