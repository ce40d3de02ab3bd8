/*
 * Forwards transformValue, apply and get to the cache field of the concrete subclass that
 * getDelegate picks.
 */
package app.video;

public abstract class DelegatingCache extends BaseCache implements ContactInfoLoadFunction {
    @Override
    public final Object transformValue(Object obj) {
        return getDelegate().transformValue(obj);
    }

    @Override
    public final Object apply(Object p) {
        return getDelegate().apply(p);
    }

    @Override
    public Object get(Object key) {
        return getDelegate().get(key);
    }

    /**
     * Any subclass other than ContactInfoTypeCache is cast to CachedContactInfoLoader, so a third
     * subclass would throw ClassCastException.
     */
    public final ContactInfoLoadFunction getDelegate() {
        if (this instanceof ContactInfoTypeCache) {
            return ((ContactInfoTypeCache) this).cache;
        }
        return ((CachedContactInfoLoader) this).cache;
    }
}
