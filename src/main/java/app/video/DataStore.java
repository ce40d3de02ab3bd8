package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept by key, safe to use from several threads.
 */
public final class DataStore {
    private final Map<Object, Object> values = new HashMap<>();

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void put(Object key, Object value) {
        values.put(key, value);
    }
}
