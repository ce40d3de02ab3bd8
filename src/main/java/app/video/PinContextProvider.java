package app.video;

/**
 * Gives the PIN screens the services scope their texts are resolved in.
 */
public final class PinContextProvider {
    public final ScopedProvider services;

    public PinContextProvider(InjectorLike injector) {
        this.services = new ScopedProvider(2, injector);
    }
}
