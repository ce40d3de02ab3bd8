package app.video;

/**
 * Holds a mutable ScopedProvider built with 1 and the given injector context.
 */
public final class ScopedProviderHolder {
    public ScopedProvider provider;

    public ScopedProviderHolder(InjectorContext injector) {
        this.provider = new ScopedProvider(1, injector);
    }
}
