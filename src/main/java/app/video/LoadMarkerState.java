package app.video;

/**
 * The scope through which the avatar screens reach the performance logger (service 41705).
 */
public final class LoadMarkerState {
    public final ScopedProvider injector;

    public LoadMarkerState(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }
}
