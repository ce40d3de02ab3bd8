package app.video;

/**
 * A keyed cache: values by key, stored, dropped one by one or all at once.
 */
public interface Processor {
    Object apply(Object key);

    void invalidate(Object key);

    /** Drops what has expired. */
    void complete();

    void invalidateAll(Iterable keys);

    void put(Object key, Object value);
}
