/*
 * Caches values by key in a concurrent map, each stored with the System.nanoTime() of its put. The
 * get, apply and transformValue calls return a stored value until it ages past the config's limit,
 * then reload it through the loader; complete() sweeps out whatever has expired.
 */
package app.video;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache itself: entries by key, loaded by the loader on a miss and dropped once expired.
 */
public final class ConfiguredCache implements ContactInfoLoadFunction {
    private final CacheConfig config;
    private final LoaderBase loader;
    /**
     * Each entry is {value, put time in nanoseconds}; expired reads index 1 back as a Long.
     */
    private final Map<Object, Object[]> entries = new ConcurrentHashMap<>();

    public ConfiguredCache(CacheConfig config, LoaderBase loader) {
        this.config = config;
        this.loader = loader;
    }

    private boolean expired(Object[] entry, long now) {
        // A negative limit means entries never expire. Example: limit 1000, put at 5000, checked
        // at 6000 gives an age of 1000, which reaches the limit, so the entry counts as expired.
        return config.expireAfterNanos >= 0 && now - (Long) entry[1] >= config.expireAfterNanos;
    }

    @Override
    public Object get(Object key) {
        Object[] entry = entries.get(key);
        // A miss or an expired entry is loaded again and stored with a fresh time; the loader's
        // value must not be null, since ConcurrentHashMap rejects null values.
        if (entry == null || expired(entry, System.nanoTime())) {
            Object value = loader.load(key);
            put(key, value);
            return value;
        }
        return entry[0];
    }

    @Override
    public Object transformValue(Object key) {
        return get(key);
    }

    @Override
    public Object apply(Object key) {
        return get(key);
    }

    @Override
    public void invalidate(Object key) {
        entries.remove(key);
    }

    @Override
    public void complete() {
        long now = System.nanoTime();
        // One timestamp serves the whole sweep, and the map's iterator allows removal while
        // iterating.
        for (Iterator<Object[]> it = entries.values().iterator(); it.hasNext(); ) {
            if (expired(it.next(), now)) {
                it.remove();
            }
        }
    }

    @Override
    public void invalidateAll(Iterable keys) {
        for (Object key : keys) {
            entries.remove(key);
        }
    }

    @Override
    public void put(Object key, Object value) {
        entries.put(key, new Object[] {value, System.nanoTime()});
    }
}
