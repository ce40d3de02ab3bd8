/*
 * Holds a ScopedProvider created from the injector context with the argument 1.
 */
package app.video;

public final class PinProviderModule {
    public ScopedProvider provider;

    public PinProviderModule(InjectorContext injectorContext) {
        this.provider = new ScopedProvider(1, injectorContext);
    }
}
