/*
 * Hands out one CacheStore per namespace, all rooted at the same resolved cache directory, and
 * keeps them in a BoundedCache created with 3. It also exposes the resolved temp directory.
 */
package app.video;

import com.facebook.storage.cask.fbapps.FBCask;

import java.io.File;

public final class CacheManager {
    public final File tmpDir;
    public final BoundedCache cache;
    private final File rootDir;

    public CacheManager(InjectorContext injectorContext) {
        this.rootDir = CachePathResolver.resolveCacheDir(ContextProvider.getContext(injectorContext), FBCask.getInstance(injectorContext), GatekeeperStore3.getInstance(injectorContext));
        this.tmpDir = CachePathResolver.resolveTmpDir(injectorContext);
        this.cache = new BoundedCache(3);
    }

    public static final CacheManager create(InjectorContext injectorContext) {
        return new CacheManager(injectorContext);
    }

    /**
     * On a miss it builds a new store over rootDir and records it. The namespace only keys the
     * cache; every store shares the same root. The method is not synchronized.
     */
    public final CacheStore getOrCreateCache(String namespace) {
        File file = this.rootDir;
        CacheStore c = (CacheStore) this.cache.get(namespace);
        if (c == null) {
            c = new CacheStore(file);
            this.cache.put(namespace, c);
        }
        return c;
    }

}
