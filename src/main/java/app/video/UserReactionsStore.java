/*
 * Per-user store of reaction state. lock maps a thread id to participants, reactionsByMessage
 * holds the user's reaction per message id, and pendingMessageIds collects changed message ids.
 * getInstance caches one store in a ScopeHolder and creates it only when needsCreate says so, all
 * under a class-wide lock. Callers lock the store itself while touching its map and set.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@UserScoped
public final class UserReactionsStore {

    private static ScopeHolder scopedCache;

    public final LongSparseMap lock;
    public final Map reactionsByMessage;
    public final Set pendingMessageIds;

    public UserReactionsStore() {
        this.lock = new LongSparseMap();
        this.reactionsByMessage = new HashMap();
        this.pendingMessageIds = new HashSet();
    }

    public static final UserReactionsStore getInstance(InjectorContext injectorContext) {
        synchronized (UserReactionsStore.class) {
            ScopeHolder tempScopedCache;
            UserReactionsStore userReactionsStore;

            tempScopedCache = scopedCache = ScopeHolder.getOrCreate(scopedCache);

            try {
                if (tempScopedCache.needsCreate(injectorContext)) {

                    scopedCache.enterScope();

                    scopedCache.value = new UserReactionsStore();
                }

                userReactionsStore = (UserReactionsStore) scopedCache.value;

            } finally {

                scopedCache.exitScope();
            }

            return userReactionsStore;
        }
    }
}
