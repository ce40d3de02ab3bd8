package app.video;

/**
 * Gives the emoji spanner the loader of the emoji typeface.
 */
public final class TypefaceSupplierHolder {
    public final EmojiFontLoader loader;

    public TypefaceSupplierHolder(InjectorContext injector) {
        this.loader = new EmojiFontLoader((EmojiFontCache) ServiceLocator.getInstance(33594, injector));
    }
}
