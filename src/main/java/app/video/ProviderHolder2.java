package app.video;

/**
 * Creates a ScopedProvider from the given injector context and keeps it in a mutable public field.
 */
public final class ProviderHolder2 {
    public ScopedProvider provider;

    public ProviderHolder2(InjectorContext injectorContext) {
        this.provider = new ScopedProvider(4, injectorContext);
    }
}
