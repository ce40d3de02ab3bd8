/*
 * Context-scoped holder of a per-element style map and of a scoped provider built from the
 * injector at construction.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class ArticleLayoutCache {
    public static ScopeHolder sScopeHolder;
    public ScopedProvider mScopedProvider;
    public final Map mStylesPerElement = new HashMap<>();

    public ArticleLayoutCache(InjectorContext injector) {
        this.mScopedProvider = new ScopedProvider(1, injector);
    }
}
