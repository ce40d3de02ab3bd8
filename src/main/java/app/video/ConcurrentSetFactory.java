package app.video;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sets that several threads use at once.
 */
public final class ConcurrentSetFactory {
    private ConcurrentSetFactory() {
    }

    public static <T> Set<T> create() {
        return Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    /** The empty set, which nothing can be added to. */
    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }
}
