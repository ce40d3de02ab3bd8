package app.video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listeners of preference keys, each with the keys it was added for. dispatch tells every listener
 * whose keys match a changed key, on the given executor.
 */
public abstract class PageActionLogger {
    private final Map<Object, Set<Object>> keysByListener = new HashMap<>();

    public synchronized void addListener(Object key, Object listener) {
        keysByListener.computeIfAbsent(listener, l -> new HashSet<>()).add(key);
    }

    public synchronized void detachListener(Object key, Object listener) {
        Set<Object> keys = keysByListener.get(listener);
        if (keys != null && keys.remove(key) && keys.isEmpty()) {
            keysByListener.remove(listener);
        }
    }

    /** True when the listener was added for this very key. */
    public boolean matchesAnyKey(Set keys, Object key) {
        return keys.contains(key);
    }

    /** Tells one listener that the key changed in prefs. */
    public abstract void dispatchDurableSync(Object listener, Object prefs, Object key);

    public final void dispatch(Collection changedKeys, Object prefs, Executor executor) {
        ArrayList<Object[]> calls = new ArrayList<>();
        synchronized (this) {
            for (Object key : changedKeys) {
                for (Map.Entry<Object, Set<Object>> entry : keysByListener.entrySet()) {
                    if (matchesAnyKey(entry.getValue(), key)) {
                        calls.add(new Object[] {entry.getKey(), key});
                    }
                }
            }
        }
        if (!calls.isEmpty()) {
            executor.execute(() -> {
                for (Object[] call : calls) {
                    dispatchDurableSync(call[0], prefs, call[1]);
                }
            });
        }
    }
}
