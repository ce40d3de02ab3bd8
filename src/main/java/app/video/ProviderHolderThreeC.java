/*
 * Wraps a ScopedProvider made from the argument 3 and the given injector.
 */
package app.video;

public final class ProviderHolderThreeC {
    public ScopedProvider provider;

    public ProviderHolderThreeC(InjectorContext injector) {
        this.provider = new ScopedProvider(3, injector);
    }
}
