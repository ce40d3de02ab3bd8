package app.video;

/**
 * Holds the scope in which the feature uri-map helpers are looked up by id.
 */
public final class UriHelperHolder {
    public final ScopedProvider provider;

    public UriHelperHolder(InjectorContext injector) {
        this.provider = new ScopedProvider(30, injector);
    }
}
