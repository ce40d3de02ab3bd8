package app.video;

/**
 * Forwards the cache's store calls to the cache that getDelegate() names.
 */
public abstract class BaseCache implements Processor {
    public abstract Processor getDelegate();

    @Override
    public void invalidate(Object key) {
        getDelegate().invalidate(key);
    }

    @Override
    public void complete() {
        getDelegate().complete();
    }

    @Override
    public void invalidateAll(Iterable keys) {
        getDelegate().invalidateAll(keys);
    }

    @Override
    public void put(Object key, Object value) {
        getDelegate().put(key, value);
    }
}
