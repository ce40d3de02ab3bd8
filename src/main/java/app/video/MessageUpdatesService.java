/*
 * Per-user service that maps thread ids to weakly held subscribers in messageCache and owns a
 * Handler on the shared looper. getInstance hands out one instance per scope through ScopeHolder.
 * upsertMessageInternal forwards a message upsert to the sync manager of whichever subscriber is
 * still alive for that thread.
 */
package app.video;

import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class MessageUpdatesService {
    private static ScopeHolder instanceHolder;
    public final LongSparseMap messageCache = new LongSparseMap();
    public final Handler handler = new Handler(Loopers.sharedLooper);

    /**
     * The class lock serialises the check-and-create, so a given scope never gets two instances. A
     * new instance is made only when needsCreate is true for this context. exitScope runs on both
     * the normal path and the failing path, and the throwable is rethrown after it.
     */
    public static final MessageUpdatesService getInstance(InjectorContext injectorContext) {
        synchronized (MessageUpdatesService.class) {
            ScopeHolder cache = instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            ScopeHolder current;
            MessageUpdatesService messageUpdatesService;
            try {
                if (cache.needsCreate(injectorContext)) {
                    instanceHolder.enterScope();
                    instanceHolder.value = new MessageUpdatesService();
                }
                current = instanceHolder;
                messageUpdatesService = (MessageUpdatesService) current.value;
            } catch (Throwable th) {
                instanceHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return messageUpdatesService;
        }
    }

    /**
     * j is the thread id used as the cache key. list and z go to onMessageUpserted unchanged, and
     * nothing happens when the entry is missing or its owner has been collected.
     */
    public void upsertMessageInternal(long j, ImmutableList list, boolean z) {
        UpdateSubscriber subscriber = null;
        WeakServiceRef weakServiceRef = (WeakServiceRef) this.messageCache.get(j);
        if (weakServiceRef != null) {
            subscriber = (UpdateSubscriber) weakServiceRef.ownerRef.get();
        }
        if (subscriber != null) {
            subscriber.syncManager.onMessageUpserted(j, list, z);
        }
    }
}
