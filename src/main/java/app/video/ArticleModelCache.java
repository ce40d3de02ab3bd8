/*
 * Context-scoped cache of article models keyed by article id, handed out through a synchronized
 * scope-holder singleton. getModel reads only mPrefetchedArticles.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class ArticleModelCache {
    private static ScopeHolder sScopeHolder;
    public final Map mPendingRequests = new HashMap<>();
    public final Map mPrefetchedArticles = new HashMap<>();

    /**
     * The class lock serializes holder creation, scope entry and scope exit across threads, so
     * each scope gets at most one cache.
     */
    public static final ArticleModelCache getInstance(InjectorContext injector) {
        synchronized (ArticleModelCache.class) {
            sScopeHolder = ScopeHolder.getOrCreate(sScopeHolder);
            ScopeHolder scopeHolder = sScopeHolder;
            try {
                // A new cache is built only when needsCreate accepts the injector. exitScope in
                // finally runs even if construction throws.
                if (scopeHolder.needsCreate(injector)) {
                    sScopeHolder.enterScope();
                    sScopeHolder.value = new ArticleModelCache();
                }
                ScopeHolder current = sScopeHolder;
                return (ArticleModelCache) current.value;
            } finally {
                sScopeHolder.exitScope();
            }
        }
    }

    /**
     * Synchronized on the instance. It returns null for unknown ids, and also for ids that map to
     * null.
     */
    public final synchronized GSTModelShape1S0000000 getModel(String articleId) {
        if (this.mPrefetchedArticles.containsKey(articleId)) {
            return (GSTModelShape1S0000000) this.mPrefetchedArticles.get(articleId);
        }
        return null;
    }
}
