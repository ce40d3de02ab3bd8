/*
 * Drains a shared cache's queued writes and removals to its storage, then tells each registered
 * prefs instance which keys changed. The work runs in three locked phases. First, under the cache
 * monitor, it clears the flush flag and copies then empties pendingWrites and removedKeys. Next,
 * under storageLock, it hands both copies to writeChanges. Last, back under the cache monitor, it
 * gives the union of changed keys to each sync listener's durable and key-set listener groups.
 */
package app.video;

import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CacheFlushTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.prefs.shared.cache.FbSharedPreferencesCache$1";
    public final SharedPrefsCache cache;

    public CacheFlushTask(SharedPrefsCache sharedPrefsCache) {
        this.cache = sharedPrefsCache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set set;
        Map map;
        HashSet changedKeys;
        SharedPrefsCache sharedPrefsCache = this.cache;
        synchronized (sharedPrefsCache) {
            sharedPrefsCache.flushScheduled = false;
            SystemClock.elapsedRealtime();
        }
        SharedPrefsCache sharedPrefsCache2 = this.cache;
        synchronized (sharedPrefsCache2) {
            // The queues are copied before being cleared, so the storage write below runs without
            // the cache monitor and commits can keep queuing meanwhile.
            map = sharedPrefsCache2.pendingWrites.isEmpty() ? Collections.emptyMap() : new HashMap(sharedPrefsCache2.pendingWrites);
            sharedPrefsCache2.pendingWrites.clear();
            if (sharedPrefsCache2.removedKeys.isEmpty()) {
                set = Collections.emptySet();
            } else {
                set = new HashSet(sharedPrefsCache2.removedKeys);
                sharedPrefsCache2.removedKeys.clear();
            }
            // Union of removed and written keys: writing a and removing b gives {a, b}. If nothing
            // was queued, it is empty.
            changedKeys = new HashSet(set);
            changedKeys.addAll(map.keySet());
        }
        SharedPrefsCache sharedPrefsCache3 = this.cache;
        Map map2 = map;
        PrefsStorage prefsStorage = sharedPrefsCache3.storage;
        Set set2 = set;
        // Storage has its own lock, separate from the cache monitor, so readers of the cache are
        // not blocked by the write.
        synchronized (sharedPrefsCache3.storageLock) {
            prefsStorage.writeChanges(map2, set2);
        }
        SharedPrefsCache sharedPrefsCache4 = this.cache;
        synchronized (sharedPrefsCache4) {
            // Dispatch is called while holding the cache monitor, unlike commitChanges, which
            // notifies only after releasing it.
            Iterator it = sharedPrefsCache4.syncListeners.iterator();
            while (it.hasNext()) {
                SharedPrefsImpl sharedPrefsImpl = (SharedPrefsImpl) it.next();
                ListenerRegistry listenerRegistry = sharedPrefsImpl.listeners;
                ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(1, 34310, sharedPrefsImpl.injector);
                listenerRegistry.durableListeners.dispatch(changedKeys, sharedPrefsImpl, executorService);
                listenerRegistry.keySetListeners.dispatch(changedKeys, sharedPrefsImpl, executorService);
            }
        }
    }
}
