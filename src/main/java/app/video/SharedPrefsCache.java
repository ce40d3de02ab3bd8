package app.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The preference values in memory, loaded from storage by SharedPrefsImpl.initialize(). Changes
 * are kept in pendingWrites and removedKeys until a CacheFlushTask writes them to storage.
 */
public final class SharedPrefsCache {
    private static final ScheduledExecutorService FLUSHER = Executors.newSingleThreadScheduledExecutor();

    public final PrefsStorage storage;
    public final Map values = new HashMap();
    public final Map pendingWrites = new HashMap();
    public final Set removedKeys = new HashSet();
    public final Object storageLock = new Object();
    /** The SharedPrefsImpl instances told of changes, and of writes to storage. */
    public final List changeListeners = new CopyOnWriteArrayList();
    public final List syncListeners = new CopyOnWriteArrayList();
    /** The key tree that prefix reads walk; null keeps no tree, and prefix reads scan values. */
    public CacheNode root;
    public boolean initialized;
    public boolean flushScheduled;
    public int flushDelayMs;

    public SharedPrefsCache(Context context) {
        this.storage = new SharedPrefsStorage(context);
    }

    public synchronized Object getCachedValue(ConfigKey key) {
        return values.get(key);
    }

    /** The parts of the key's path: "/a/b" gives [a, b]. */
    public static ArrayList splitKeyPath(ConfigKey key) {
        ArrayList parts = new ArrayList();
        for (String part : key.getPath().split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    /** Adds the key's path to the key tree, when there is one. */
    public static void updateNodes(SharedPrefsCache cache, ConfigKey key) {
        CacheNode node = cache.root;
        if (node == null) {
            return;
        }
        for (Object part : splitKeyPath(key)) {
            CacheNode child = (CacheNode) node.children.get(part);
            if (child == null) {
                child = new CacheNode();
                child.name = (String) part;
                child.parent = node;
                node.children.put(part, child);
            }
            node = child;
        }
        node.key = key;
    }

    /** Writes the pending changes to storage after delayMs, or after flushDelayMs when it is null. */
    public static void scheduleFlush(SharedPrefsCache cache, Long delayMs) {
        synchronized (cache) {
            if (cache.flushScheduled) {
                return;
            }
            cache.flushScheduled = true;
        }
        FLUSHER.schedule(new CacheFlushTask(cache), delayMs != null ? delayMs : cache.flushDelayMs, TimeUnit.MILLISECONDS);
    }
}
