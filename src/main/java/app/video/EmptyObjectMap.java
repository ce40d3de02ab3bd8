/*
 * A single shared ObjectMap that is always empty. Every lookup misses, and put, putAll, remove and
 * clear change nothing. The key, entry and value views all come from
 * ConcurrentSetFactory.emptySet().
 */
package app.video;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyObjectMap implements ObjectMap {

    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyObjectMap INSTANCE = new EmptyObjectMap();

    private EmptyObjectMap() {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean containsKey(Object obj) {
        return false;
    }

    @Override
    public boolean containsValue(Object obj) {
        return false;
    }

    @Override
    public Set entrySet() {
        return ConcurrentSetFactory.emptySet();
    }

    @Override
    public Object get(Object obj) {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Set keySet() {
        return ConcurrentSetFactory.emptySet();
    }

    @Override
    public Object put(String obj, Object obj2) {
        // Discards the pair and returns null, as a Map does for a key with no previous value.
        return null;
    }

    @Override
    public void putAll(Map map) {
    }

    @Override
    public Object remove(Object obj) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Collection values() {
        return ConcurrentSetFactory.emptySet();
    }
}
