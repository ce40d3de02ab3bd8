/*
 * Gives out one ContextScopedIndexSet per injector scope. It creates the instance lazily under a
 * class-wide lock and caches it in the static scope holder, which every caller shares. Each
 * instance carries a mutable focus index and a set of indices.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashSet;
import java.util.Set;

@ContextScoped
public final class ContextScopedIndexSet {
    public static ScopeHolder scopeManager;
    /**
     * Starts at -1, before any index has been set.
     */
    public int currentFocusIndex = -1;
    public final Set indexSet = new HashSet();

    /**
     * Builds a new instance only when the holder reports that the given context needs one.
     * exitScope sits in finally, so it runs on every call, even if construction or the cast
     * throws.
     */
    public static final ContextScopedIndexSet getInstance(InjectorContext gp) {
        ContextScopedIndexSet contextScopedIndexSet;
        synchronized (ContextScopedIndexSet.class) {
            ScopeHolder orCreate = ScopeHolder.getOrCreate(scopeManager);
            scopeManager = orCreate;
            try {
                if (orCreate.needsCreate(gp)) {
                    scopeManager.enterScope();
                    scopeManager.value = new ContextScopedIndexSet();
                }
                contextScopedIndexSet = (ContextScopedIndexSet) scopeManager.value;
            } finally {
                scopeManager.exitScope();
            }
        }
        return contextScopedIndexSet;
    }
}
