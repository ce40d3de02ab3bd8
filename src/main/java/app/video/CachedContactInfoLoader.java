/*
 * Wraps a configured cache keyed by Parcelable values. The constructor builds a ConfiguredCache
 * from the given CacheConfig, or a default one. Both read methods call assertNotOnUiThread before
 * reaching that cache through DelegatingCache.get.
 */
package app.video;

import android.os.Parcelable;

import com.facebook.common.stringformat.StringFormatUtil;

public class CachedContactInfoLoader extends DelegatingCache {
    public final BackgroundExecutor executor;
    public final ContactInfoLoadFunction cache;

    public final ValueSource key;
    public final BackgroundThreadPoster uiThreadChecker;

    public CachedContactInfoLoader(ValueSource key, CacheConfig config, BackgroundExecutor executor, BackgroundThreadPoster uiThreadChecker) {
        this.key = key;
        this.executor = executor;
        this.uiThreadChecker = uiThreadChecker;
        // A null config falls back to a fresh CacheConfig, so validate always receives an object.
        if (config == null) {
            config = new CacheConfig();
        }
        // Handed to ConfiguredCache below, and holds a back-reference to this loader.
        CachedLoaderCallbacks callbacks = new CachedLoaderCallbacks(this);
        CacheConfig.validate(config);
        this.cache = new ConfiguredCache(config, callbacks);
    }

    @Override
    public final Object get(Object key2) {
        // A non-Parcelable key throws ClassCastException here, before any lookup happens.
        Parcelable parcelable = (Parcelable) key2;
        this.uiThreadChecker.assertNotOnUiThread("Calling this method may trigger synchronous loading, so it should not be done on UI thread");
        return super.get(parcelable);
    }

    public final Object getSynchronously(Parcelable key2) {
        this.uiThreadChecker.assertNotOnUiThread("Calling this method may trigger synchronous loading, so it should not be done on UI thread");
        return super.get(key2);
    }

    @Override
    public final String toString() {
        // Example: a key that prints as "Foo" gives "Cached(Foo)".
        return StringFormatUtil.formatStrLocaleSafe("Cached(%s)", this.key);
    }
}
