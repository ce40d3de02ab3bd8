/*
 * Key-value preferences over one shared cache taken from the service locator. Typed getters read
 * cached values, commitChanges updates the cache and its key tree and queues writes for a delayed
 * flush, and change listeners are notified through an executor. Reads need initialize to have
 * loaded stored values first: before that, getPrefixedEntries and contains fail a state check, and
 * executeOrQueue holds tasks in pendingTasks until initialize starts a PendingTaskRunner. When an
 * override prefix is stored and a GatekeeperStore2 boolean is true, scoped keys are rebased onto
 * that prefix for reads and for listener registration.
 */
package app.video;

import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class SharedPrefsImpl implements FbSharedPreferences {
    /**
     * Built lazily by getInstance under the class lock; volatile so the unlocked null check sees a
     * fully constructed instance.
     */
    private static volatile SharedPrefsImpl instance;
    public static final String NULL_PREF_NAME = StringUtils.concat(SharedPrefsImpl.class.getSimpleName(), "_NULL_PREF");
    public ScopedProvider injector;
    public final ListenerRegistry listeners;
    /**
     * Set only at the end of initialize; volatile so isInitialized can be read without a lock.
     */
    private volatile boolean initialized;
    /**
     * Holds tasks given to executeOrQueue before initialization. It is a concurrent queue because
     * producers offer without a lock while a runner polls.
     */
    public final Queue pendingTasks;

    /**
     * Loads stored values into the cache under the cache monitor, marks the cache initialized and
     * wakes threads waiting on it. It then registers this instance for change and sync events and
     * sets the flush delay. Only after that does it mark itself initialized, start a runner for
     * queued tasks and wake waitForInit callers. The method is synchronized, so the final
     * notifyAll runs while holding the monitor that waitForInit waits on.
     */
    public final synchronized void initialize() {
        SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector);
        synchronized (sharedPrefsCache) {
            Tracer.beginSection("FbSharedPreferencesCache.init");
            try {
                Tracer.beginSection("FbSharedPreferencesCache.loadInitialValues");
                try {
                    sharedPrefsCache.storage.loadInitialValues(sharedPrefsCache.values);
                } finally {
                    Tracer.endSection();
                }
                // Set only after loading finishes, so anything that checks this flag never sees a
                // half-filled values map.
                sharedPrefsCache.initialized = true;
                // Wakes any thread waiting on the cache monitor for loading to finish.
                sharedPrefsCache.notifyAll();
            } finally {
                Tracer.endSection();
            }
        }
        ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).changeListeners.add(this);
        ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).syncListeners.add(this);
        ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).flushDelayMs = ((Integer) ServiceLocator.getScoped(0, 8325, this.injector)).intValue();
        // Set before the runner is started. A task offered by executeOrQueue either is drained by
        // this runner or triggers its own runner through executeOrQueue's recheck, so no task is
        // left in the queue.
        this.initialized = true;
        ((ExecutorService) ServiceLocator.getScoped(2, 34272, this.injector)).execute(new PendingTaskRunner(this));
        notifyAll();
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Private; instances come only from getInstance, which passes the application-level injector
     * context.
     */
    private SharedPrefsImpl(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(5, injectorContext);
        Tracer.beginSection("FbSharedPreferences.ctor");
        try {
            this.listeners = new ListenerRegistry();
            this.pendingTasks = new ConcurrentLinkedQueue();
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Double-checked lazy singleton. The unlocked check skips the lock once the instance exists.
     * Inside the lock, an instance is created only when InjectionGuard.acquire returns a guard,
     * and the guard is released even if construction throws. If acquire returns null, whatever
     * instance is current, possibly null, is returned.
     */
    public static final SharedPrefsImpl getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SharedPrefsImpl.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new SharedPrefsImpl(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns the key rebased onto the stored override prefix only when all four hold: the key is
     * a ScopedConfigKey, this instance is initialized, the override prefix key is present, and the
     * GatekeeperStore2 boolean is true. In every other case the key comes back unchanged. The
     * initialized check runs before contains because contains fails a state check before
     * initialization.
     */
    public static ConfigKey redirectKey(SharedPrefsImpl sharedPrefsImpl, ConfigKey configKey) {
        return ((configKey instanceof ScopedConfigKey) && sharedPrefsImpl.isInitialized() && ((sharedPrefsImpl.isInitialized() && sharedPrefsImpl.contains(ConfigStore.OVERRIDE_PREFIX_KEY)) && ((GatekeeperStore2) ServiceLocator.get(9843, sharedPrefsImpl.injector)).getBoolean(67, false))) ? ScopedConfigKey.rebase((ScopedConfigKey) configKey, sharedPrefsImpl.getString(ConfigStore.OVERRIDE_PREFIX_KEY, "")) : configKey;
    }

    /**
     * Returns every stored key under the redirected key, with its value, in sorted order. It walks
     * the node tree when one exists and scans all values otherwise. When nothing matches, it
     * returns an empty map.
     */
    private SortedMap getPrefixedEntries(ConfigKey configKey) {
        SortedMap entries;
        ConfigKey redirectKey = redirectKey(this, configKey);
        SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector);
        synchronized (sharedPrefsCache) {
            synchronized (sharedPrefsCache) {
                // Throws IllegalStateException if initialize has not yet loaded the values.
                Preconditions.checkState(sharedPrefsCache.initialized, "FbSharedPreferencesCache used before initialized");
            }
            if (sharedPrefsCache.root != null) {
                TreeMap treeMap = null;
                Map map = sharedPrefsCache.values;
                // Path parts of the redirected key; each part moves one level down the tree.
                ArrayList splitKeyPath = SharedPrefsCache.splitKeyPath(redirectKey);
                CacheNode cacheNode = sharedPrefsCache.root;
                Stack stack = new Stack();
                // Walks one child per path part, and only the final part pushes nodes: an exact
                // child match pushes that child, otherwise every child whose name starts with the
                // part. For example, parts [a, b] under a node a with children bc and bd push both
                // bc and bd. A missing non-final part, a final part matching nothing, or an empty
                // path leaves the stack empty and gives an empty map.
                for (int i = 0; i < splitKeyPath.size(); i++) {
                    String part = (String) splitKeyPath.get(i);
                    boolean isLast = i == splitKeyPath.size() - 1;
                    if (cacheNode.children.containsKey(part)) {
                        CacheNode child = (CacheNode) cacheNode.children.get(part);
                        if (isLast) {
                            stack.push(child);
                        }
                        cacheNode = child;
                    } else if (isLast) {
                        // The last path part may be a partial name: take every child it starts.
                        Iterator it = cacheNode.children.keySet().iterator();
                        boolean matched = false;
                        while (it.hasNext()) {
                            String childName = (String) it.next();
                            if (childName.startsWith(part)) {
                                stack.push(cacheNode.children.get(childName));
                                matched = true;
                            }
                        }
                        if (!matched) {
                            entries = ImmutableSortedMap.of();
                            break;
                        }
                    } else {
                        entries = ImmutableSortedMap.of();
                        break;
                    }
                }
                if (stack.isEmpty()) {
                    entries = ImmutableSortedMap.of();
                } else {
                    // Depth-first walk over every pushed subtree. Only nodes that carry a key add
                    // an entry, so intermediate path nodes contribute nothing. The TreeMap keeps
                    // the result sorted and mutable for the rewrite below.
                    treeMap = new TreeMap();
                    entries = treeMap;
                    while (!stack.isEmpty()) {
                        CacheNode node = (CacheNode) stack.pop();
                        ConfigKey nodeKey = node.key;
                        if (nodeKey != null) {
                            // The value comes from the flat values map; the tree only indexes
                            // keys.
                            treeMap.put(nodeKey, map.get(nodeKey));
                        }
                        stack.addAll(node.children.values());
                    }
                }
            } else {
                // Without the tree, every cached entry is tested with isUnder, and the TreeMap is
                // allocated only on the first match.
                TreeMap matches = null;
                entries = null;
                for (Map.Entry entry : (Set<Map.Entry>) sharedPrefsCache.values.entrySet()) {
                    if (((ConfigKey) entry.getKey()).isUnder(redirectKey)) {
                        if (entries == null) {
                            matches = new TreeMap();
                            entries = matches;
                        }
                        matches.put(entry.getKey(), entry.getValue());
                    }
                }
                if (entries == null) {
                    entries = ImmutableSortedMap.of();
                }
            }
        }
        // When override redirection is active, each key whose path starts with "/" plus the prefix
        // is swapped for its ScopedConfigKey.forPrefix form, keeping the same value. With prefix
        // p, "/p/x" is swapped while "/q/x" is left as is. An empty result is immutable but has no
        // keys, so remove is never called on it.
        if ((isInitialized() && (isInitialized() ? contains(ConfigStore.OVERRIDE_PREFIX_KEY) : false)) && ((GatekeeperStore2) ServiceLocator.get(9843, this.injector)).getBoolean(67, false)) {
            String prefix = getString(ConfigStore.OVERRIDE_PREFIX_KEY, "");
            // Iterates over a copy of the keys because entries is changed inside the loop.
            Iterator keyIterator = ImmutableSet.copyOf(entries.keySet()).iterator();
            while (keyIterator.hasNext()) {
                ConfigKey key = (ConfigKey) keyIterator.next();
                if (key.getPath().startsWith(StringUtils.concat("/", prefix))) {
                    Object value = entries.remove(key);
                    if (key.getPath().startsWith(StringUtils.concat("/", prefix))) {
                        key = ScopedConfigKey.forPrefix(key, prefix);
                    } else {
                        key = ScopedConfigKey.of(key, false);
                    }
                    entries.put(key, value);
                }
            }
        }
        return entries;
    }

    /**
     * Applies puts, then removals, to the cache under its monitor and records each real change in
     * pendingWrites or removedKeys for the flush. It then schedules a flush with delayMs and
     * notifies each registered instance's value and clear listeners with the changed keys. When
     * both puts and removals are empty, it does nothing, not even schedule a flush.
     */
    public static void commitChanges(SharedPrefsImpl sharedPrefsImpl, Map puts, Set removals, Long delayMs) {
        SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) ServiceLocator.getScoped(4, 34165, sharedPrefsImpl.injector);
        if (!puts.isEmpty() || !removals.isEmpty()) {
            ArrayList changedKeys = new ArrayList(puts.size() + removals.size());
            synchronized (sharedPrefsCache) {
                for (Map.Entry entry : (Set<Map.Entry>) puts.entrySet()) {
                    ConfigKey configKey = (ConfigKey) entry.getKey();
                    Object value = entry.getValue();
                    // A put equal to the cached value (Objects.equal, so null equals null) is
                    // skipped: it produces no write and no change entry.
                    if (!Objects.equal(sharedPrefsCache.values.get(configKey), value)) {
                        changedKeys.add(configKey);
                        sharedPrefsCache.values.put(configKey, value);
                        SharedPrefsCache.updateNodes(sharedPrefsCache, configKey);
                        sharedPrefsCache.pendingWrites.put(configKey, value);
                        // A put cancels any queued removal of the same key, so the flush does not
                        // delete it afterwards.
                        sharedPrefsCache.removedKeys.remove(configKey);
                    }
                }
                Iterator it = removals.iterator();
                while (it.hasNext()) {
                    ConfigKey removedKey = (ConfigKey) it.next();
                    // Removing a key that is not cached does nothing.
                    if (sharedPrefsCache.values.containsKey(removedKey)) {
                        changedKeys.add(removedKey);
                        sharedPrefsCache.values.remove(removedKey);
                        // Pushes the nodes along the key's path root-first, so pop later visits
                        // the deepest node first. If any part is missing, the tree is left
                        // untouched.
                        if (sharedPrefsCache.root != null) {
                            ArrayList splitKeyPath = SharedPrefsCache.splitKeyPath(removedKey);
                            HashMap children = sharedPrefsCache.root.children;
                            ArrayDeque pathNodes = new ArrayDeque();
                            Iterator parts = splitKeyPath.iterator();
                            boolean pathMissing = false;
                            while (parts.hasNext()) {
                                String part = (String) parts.next();
                                if (children.containsKey(part)) {
                                    CacheNode cacheNode = (CacheNode) children.get(part);
                                    pathNodes.push(cacheNode);
                                    children = cacheNode.children;
                                } else {
                                    pathMissing = true;
                                    break;
                                }
                            }
                            if (!pathMissing) {
                                // Unlink nodes along the removed key's path that have no children left.
                                while (!pathNodes.isEmpty()) {
                                    CacheNode pathNode = (CacheNode) pathNodes.pop();
                                    // A node is unlinked when it has no children and holds either
                                    // no key or the removed key. Because a child is handled before
                                    // its parent, a chain emptied from the bottom is pruned upward
                                    // until a node still has children or holds another key.
                                    if (pathNode.children.isEmpty() && (pathNode.key == null || pathNode.key.equals(removedKey))) {
                                        CacheNode parent = pathNode.parent;
                                        if (parent != null) {
                                            parent.children.remove(pathNode.name);
                                        }
                                    }
                                }
                            }
                        }
                        sharedPrefsCache.removedKeys.add(removedKey);
                        // A removal cancels any queued write of the same key, matching the put
                        // case.
                        sharedPrefsCache.pendingWrites.remove(removedKey);
                    }
                }
            }
            // Scheduling and listener dispatch run after the cache monitor is released.
            SharedPrefsCache.scheduleFlush(sharedPrefsCache, delayMs);
            // Dispatch happens even when changedKeys ended up empty because every put matched and
            // every removal was absent.
            Iterator instances = sharedPrefsCache.changeListeners.iterator();
            while (instances.hasNext()) {
                SharedPrefsImpl prefs = (SharedPrefsImpl) instances.next();
                ListenerRegistry registry = prefs.listeners;
                ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(1, 34310, prefs.injector);
                registry.valueListeners.dispatch(changedKeys, prefs, executorService);
                registry.clearListeners.dispatch(changedKeys, prefs, executorService);
            }
        }
    }

    /**
     * Blocks on this object's monitor until initialize sets the flag. initialize holds that
     * monitor and calls notifyAll, and the loop rechecks the flag after every wakeup. An
     * InterruptedException is rethrown as-is through sneakyThrow, although the method declares no
     * checked exceptions.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final synchronized void waitForInit() {
        try {
            while (!isInitialized()) {
                wait();
            }
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Removes all the given keys through a single editor commit; an empty set commits an editor
     * with no removals.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void clearPreferences(Set set) {
        Tracer.beginSection("FbSharedPreferencesImpl.clearPreferencesSet");
        try {
            PreferencesEditor edit = edit();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                edit.remove((ConfigKey) it.next());
            }
            edit.commit();
        } finally {
            Tracer.endSection();
        }
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final boolean getBoolean(ConfigKey configKey, boolean defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        // The cached value is cast, so a value stored under another type throws
        // ClassCastException, and a missing value gives the default. The other typed getters
        // follow the same pattern.
        Boolean value = (Boolean) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value.booleanValue();
        }
        return defaultValue;
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final TriState getTriState(ConfigKey configKey) {
        TriState state;
        ConfigKey redirectKey = redirectKey(this, configKey);
        Boolean value = (Boolean) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            // A stored boolean maps through TriState.valueOf; an absent key gives UNSET instead of
            // a caller-supplied default.
            state = TriState.valueOf(value);
        } else {
            state = TriState.UNSET;
        }
        return state;
    }

    public final double getDouble(ConfigKey configKey, double defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        Double value = (Double) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value.doubleValue();
        }
        return defaultValue;
    }

    /**
     * Sorted entries under the key, possibly an immutable empty map.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final SortedMap getAll(ConfigKey configKey) {
        return getPrefixedEntries(configKey);
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final float getFloat(ConfigKey configKey, float defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        Float value = (Float) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value.floatValue();
        }
        return defaultValue;
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final int getInt(ConfigKey configKey, int defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        Integer value = (Integer) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value.intValue();
        }
        return defaultValue;
    }

    /**
     * Key-set view of the sorted map from getPrefixedEntries.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final Set getKeys(ConfigKey configKey) {
        return getPrefixedEntries(configKey).keySet();
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final long getLong(ConfigKey configKey, long defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        Long value = (Long) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value.longValue();
        }
        return defaultValue;
    }

    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final String getString(ConfigKey configKey, String defaultValue) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        String value = (String) ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    /**
     * Every returned key is scoped, because plain keys are wrapped with ScopedConfigKey.of(key,
     * false); the result is collected into a new sorted TreeSet.
     */
    public final Set getSubKeys(ScopedConfigKey scopedConfigKey) {
        Set<ConfigKey> keys = getPrefixedEntries(scopedConfigKey).keySet();
        TreeSet treeSet = new TreeSet();
        for (ConfigKey configKey : keys) {
            if (configKey instanceof ScopedConfigKey) {
                configKey = (ScopedConfigKey) configKey;
            } else {
                configKey = ScopedConfigKey.of(configKey, false);
            }
            treeSet.add(configKey);
        }
        return treeSet;
    }

    /**
     * Raw cached value under the redirected key, with no cast and no default.
     */
    public final Object getObject(ConfigKey configKey) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        return ((SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector)).getCachedValue(redirectKey);
    }

    /**
     * Tests whether the key is in the values map, so a key mapped to null still counts. Throws
     * IllegalStateException before initialization.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final boolean contains(ConfigKey configKey) {
        ConfigKey redirectKey = redirectKey(this, configKey);
        SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) ServiceLocator.getScoped(4, 34165, this.injector);
        synchronized (sharedPrefsCache) {
            synchronized (sharedPrefsCache) {
                Preconditions.checkState(sharedPrefsCache.initialized, "FbSharedPreferencesCache used before initialized");
            }
            boolean containsKey = sharedPrefsCache.values.containsKey(redirectKey);
            try {
                return containsKey;
            } catch (Throwable unused) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    /**
     * Once initialized, runs the task on the executor; before that, queues it. The second check
     * after offer covers initialize finishing between the first check and offer: in that case,
     * initialize's runner may already have drained the queue, so a new runner is started. Extra
     * runners simply drain until the queue is empty.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void executeOrQueue(Runnable runnable) {
        if (isInitialized()) {
            ((ExecutorService) ServiceLocator.getScoped(2, 34272, this.injector)).execute(runnable);
        } else {
            this.pendingTasks.offer(runnable);
            if (isInitialized()) {
                ((ExecutorService) ServiceLocator.getScoped(2, 34272, this.injector)).execute(new PendingTaskRunner(this));
            }
        }
    }

    /**
     * Registers under the key and, for a scoped key, also under its redirected form, so changes
     * reported on either path reach the listener.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void addListener(ConfigKey configKey, ConfigListener configListener) {
        this.listeners.addListener(configKey, configListener);
        if (configKey instanceof ScopedConfigKey) {
            this.listeners.addListener(redirectKey(this, configKey), configListener);
        }
    }

    /**
     * Builds a ConfigKey from the path and adds the listener to each group whose type it
     * implements: both groups, one, or none. No redirect is applied.
     */
    public final void addListenerForKey(String keyPath, ConfigListener configListener) {
        ListenerRegistry registry = this.listeners;
        if (configListener instanceof ValueListener) {
            registry.valueListeners.addListener(new ConfigKey(keyPath), (ValueListener) configListener);
        }
        if (configListener instanceof DurableSyncListener) {
            registry.durableListeners.addListener(new ConfigKey(keyPath), (DurableSyncListener) configListener);
        }
    }

    /**
     * Adds each key to the value and durable groups under the registry lock. Afterwards,
     * redirected forms of scoped keys go through the general addListener outside that lock.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void addListeners(Set set, ConfigListener configListener) {
        ListenerRegistry registry = this.listeners;
        synchronized (registry) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ConfigKey configKey = (ConfigKey) it.next();
                if (configListener instanceof ValueListener) {
                    registry.valueListeners.addListener(configKey, (ValueListener) configListener);
                }
                if (configListener instanceof DurableSyncListener) {
                    registry.durableListeners.addListener(configKey, (DurableSyncListener) configListener);
                }
            }
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ConfigKey configKey = (ConfigKey) it.next();
            if (configKey instanceof ScopedConfigKey) {
                this.listeners.addListener(redirectKey(this, configKey), configListener);
            }
        }
    }

    /**
     * Mirror of addListener: removes the listener from the key and from the redirected form of a
     * scoped key.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void removeListener(ConfigKey configKey, ConfigListener configListener) {
        this.listeners.removeListener(configKey, configListener);
        if (configKey instanceof ScopedConfigKey) {
            this.listeners.removeListener(redirectKey(this, configKey), configListener);
        }
    }

    /**
     * Detaches rather than removes, both for the key and for the redirected form of a scoped key.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final void removeSyncListener(ConfigKey configKey, ConfigListener configListener) {
        this.listeners.detachListener(configKey, configListener);
        if (configKey instanceof ScopedConfigKey) {
            this.listeners.detachListener(redirectKey(this, configKey), configListener);
        }
    }

    /**
     * Mirror of addListeners using detachListener, but without taking the registry lock.
     */
    public final void removeSyncListeners(Set set, ConfigListener configListener) {
        ListenerRegistry registry = this.listeners;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ConfigKey configKey = (ConfigKey) it.next();
            if (configListener instanceof ValueListener) {
                registry.valueListeners.detachListener(configKey, (ValueListener) configListener);
            }
            if (configListener instanceof DurableSyncListener) {
                registry.durableListeners.detachListener(configKey, (DurableSyncListener) configListener);
            }
        }
        Iterator scopedKeys = set.iterator();
        while (scopedKeys.hasNext()) {
            ConfigKey configKey = (ConfigKey) scopedKeys.next();
            if (configKey instanceof ScopedConfigKey) {
                this.listeners.detachListener(redirectKey(this, configKey), configListener);
            }
        }
    }

    /**
     * Each call returns a new editor bound to this instance.
     */
    @Override // com.facebook.prefs.shared.FbSharedPreferences
    public final PreferencesEditor edit() {
        return new PreferencesEditorImpl(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original exception propagates unwrapped;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
