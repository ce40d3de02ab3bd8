/*
 * Keeps one cache per injector context, holding two id-keyed maps and the session store.
 * forContext runs under the class lock: it builds a new cache inside the scope when
 * holder.needsCreate returns true and otherwise returns the stored value. exitScope runs in
 * finally, so the scope is left even if construction throws.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class ContextScopedCache {
    private static ScopeHolder scopeStore;

    public final Map itemsById = new HashMap<>();
    public final Map loadedById = new HashMap<>();
    public final SessionStore sessionStore;

    private ContextScopedCache(InjectorContext injectorContext) {
        this.sessionStore = SessionStore.getInstance(injectorContext);
    }

    public static final ContextScopedCache forContext(InjectorContext injectorContext) {
        synchronized (ContextScopedCache.class) {
            ScopeHolder holder = scopeStore = ScopeHolder.getOrCreate(scopeStore);
            ContextScopedCache cache;
            try {
                if (holder.needsCreate(injectorContext)) {
                    // The cache is built with the injector returned by enterScope, not the one
                    // passed in.
                    InjectorContext scopedInjector = (InjectorContext) scopeStore.enterScope();
                    scopeStore.value = new ContextScopedCache(scopedInjector);
                }
                cache = (ContextScopedCache) scopeStore.value;
            } finally {
                scopeStore.exitScope();
            }
            return cache;
        }
    }
}
