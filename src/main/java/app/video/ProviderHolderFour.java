/*
 * Wraps a ScopedProvider created from the argument 4 and the given injector.
 */
package app.video;

public final class ProviderHolderFour {
    public ScopedProvider provider;

    public ProviderHolderFour(InjectorContext injector) {
        this.provider = new ScopedProvider(4, injector);
    }
}
