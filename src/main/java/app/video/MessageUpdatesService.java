package app.video;

import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

/**
 * One instance per user scope.
 */
@UserScoped
public final class MessageUpdatesService {
    private static ScopedProviderCache instanceHolder;
    public final LongKeyMap messageCache = new LongKeyMap();
    public final Handler handler = new Handler(Loopers.sharedLooper);

    /**
     * Runs under the class lock. A new service is created only when the cache reports that this
     * context needs one. exitScope runs on both the normal and the throwing path.
     */
    public static final MessageUpdatesService getInstance(InjectorContext injectorContext) {
        synchronized (MessageUpdatesService.class) {
            ScopedProviderCache cache = instanceHolder = ScopedProviderCache.obtain(instanceHolder);
            ScopedProviderCache current;
            MessageUpdatesService messageUpdatesService;
            try {
                if (cache.needsInstance(injectorContext)) {
                    instanceHolder.enterScope();
                    instanceHolder.instance = new MessageUpdatesService();
                }
                current = instanceHolder;
                messageUpdatesService = (MessageUpdatesService) current.instance;
            } catch (Throwable th) {
                instanceHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return messageUpdatesService;
        }
    }

    /**
     * Does nothing when no entry exists for the key or when the owner behind the weak reference
     * has been collected.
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
