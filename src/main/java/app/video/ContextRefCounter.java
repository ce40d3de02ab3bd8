/*
 * Keeps a count per Context without holding the contexts strongly, keyed by WeakReference. The
 * lookup and update methods match contexts by identity, not equals. containsContext and addContext
 * drop entries whose context has been collected before they scan, and removeContext drops them
 * after. Counts are only written by addContext.
 */
package app.video;

import java.util.UUID;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Tracks contexts through weak references, each with a count.
public final class ContextRefCounter {
    /**
     * WeakReference does not override equals or hashCode, so two references to the same context
     * are distinct keys, and lookups have to scan the key set.
     */
    public final Map<WeakReference<Context>, Integer> contextCounts;
    public final String instanceId;

    public ContextRefCounter() {
        this.contextCounts = new HashMap<>();
        this.instanceId = UUID.randomUUID().toString();
    }

    public static void pruneDeadContexts(ContextRefCounter contextRefCounter) {
        // The inner loop skips live references. When it finds a cleared one, iterator.remove drops
        // it, which avoids a ConcurrentModificationException during the scan.
        Iterator iterator = contextRefCounter.contextCounts.keySet().iterator();
label:
        while (true) {
            do {
                if (!iterator.hasNext()) break label;
            } while (((WeakReference)iterator.next()).get() != null);
            iterator.remove();
        }
    }

    public static boolean containsContext(ContextRefCounter contextRefCounter, Context context) {
        ContextRefCounter.pruneDeadContexts(contextRefCounter);
        Set<WeakReference<Context>> contextsSet = contextRefCounter.contextCounts.keySet();

        for (WeakReference<Context> contextWeakReference : contextsSet) {
            if (contextWeakReference.get() != context) {
                continue;
            }

            return true;
        }

        return false;
    }

    public final void removeContext(Context context) {
        Iterator iterator = this.contextCounts.keySet().iterator();
        while (true) {
            if (!iterator.hasNext()) break;

            Object object = iterator.next();
            WeakReference<Context> weakReference = (WeakReference<Context>)object;
            if (weakReference.get() == context) {
                iterator.remove();
            }
        }

        ContextRefCounter.pruneDeadContexts(this);
    }

    public final void addContext(Context context, int n) {
        ContextRefCounter.pruneDeadContexts(this);
        // Reusing the existing reference keeps one entry per context; a fresh WeakReference would
        // add a second key for the same context.
        WeakReference<Context> hit = null;
        for (WeakReference<Context> weakReference : this.contextCounts.keySet()) {
            if (weakReference.get() == context) {
                hit = weakReference;
            }
        }

        if (hit == null) {
            hit = new WeakReference<Context>(context);
        }
        // Negative counts are clamped to -1 before the increment, so the stored value is at least
        // 0: n=3 stores 4, and n=-5 stores 0. The old count is replaced, not added to.
        n = n > -1 ? n : -1;
        this.contextCounts.put(hit, n + 1);
    }
}
