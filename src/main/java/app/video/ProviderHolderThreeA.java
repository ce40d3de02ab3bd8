/*
 * Wraps a ScopedProvider created from the argument 3 and the given injector.
 */
package app.video;

public final class ProviderHolderThreeA {
    public ScopedProvider provider;

    public ProviderHolderThreeA(InjectorContext injector) {
        this.provider = new ScopedProvider(3, injector);
    }
}
