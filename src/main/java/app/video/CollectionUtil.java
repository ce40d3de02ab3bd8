/*
 * All four checks go through isEmpty, so a null collection always counts as empty and never
 * throws.
 */
package app.video;

import java.util.Collection;

/**
 * Emptiness tests of collections that take null as empty.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> c) {
        // The null test short-circuits, so isEmpty is only called on a real collection.
        return c == null || c.isEmpty();
    }

    /**
     * Same result as isEmpty.
     */
    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }

    /**
     * True only for a non-null collection with at least one element.
     */
    public static boolean isNonEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
