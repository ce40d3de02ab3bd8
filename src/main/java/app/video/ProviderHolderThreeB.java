/*
 * Wraps a ScopedProvider built from the argument 3 and the given injector.
 */
package app.video;

public final class ProviderHolderThreeB {
    public ScopedProvider provider;

    public ProviderHolderThreeB(InjectorContext injector) {
        this.provider = new ScopedProvider(3, injector);
    }
}
