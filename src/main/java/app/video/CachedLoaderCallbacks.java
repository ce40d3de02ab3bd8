/*
 * Holds the owning CachedContactInfoLoader, which passes itself in while building its cache.
 */
package app.video;

public final class CachedLoaderCallbacks extends LoaderBase {
    public final CachedContactInfoLoader loader;

    public CachedLoaderCallbacks(CachedContactInfoLoader loader) {
        this.loader = loader;
    }
}
