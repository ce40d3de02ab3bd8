/*
 * Keeps one tracker that maps Android contexts to reading-session ids and measures paused and
 * active time. Each element of entries is a ContextRefCounter that holds an instanceId and weakly
 * referenced contexts, each with an index. trackSession places a context in the entry for a given
 * id, getSessionId and getIndex look a context up, and cleanupEntries drops entries whose contexts
 * have all been released. resume records a start time from the Clock, and pause adds the time
 * since then to pausedTime. suspendTimer adds the time since activeStartTime to activeTime.
 */
package com.facebook.richdocument.logging;

import app.video.ComponentType;
import app.video.Clock;
import app.video.ContextRefCounter;
import app.video.SoftError;
import app.video.ErrorReporter;
import app.video.InjectionGuard;
import app.video.InjectorContext;
import app.video.ScopedProvider;
import app.video.ServiceLocator;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class RichDocumentSessionTracker {
    /**
     * Volatile so that the value written inside the synchronized block of getInstance is seen by
     * threads that make the unsynchronized null check.
     */
    private static volatile RichDocumentSessionTracker instance;
    public Context context;
    /**
     * Holds ContextRefCounter elements. trackSession reuses the first entry whose instanceId
     * matches before it creates a new one, and cleanupEntries removes entries that no longer hold
     * any context.
     */
    public final List entries = new ArrayList();
    /**
     * Clock reading set by resume and reset to 0 by pause. A value of 0 or less when pause runs
     * makes pause send a soft error.
     */
    public long resumeTime = 0;
    /**
     * A value of 0 means no active interval is running, and suspendTimer then adds nothing to
     * activeTime.
     */
    public long activeStartTime = 0;
    public String sessionId;
    /** The id of the article now open. */
    public String instantArticleId;
    /**
     * resume moves this to RESUMED and pause moves it to PAUSED. pause does nothing unless the
     * state is RESUMED.
     */
    public Integer state = ComponentType.NONE;
    public long totalTime;
    public long activeTime;
    public long pausedTime;
    public ScopedProvider provider;

    private RichDocumentSessionTracker(InjectorContext injector) {
        // The Clock and ErrorReporter used below are resolved through this provider, which is
        // built over the application injector passed in by getInstance.
        this.provider = new ScopedProvider(5, injector);
    }

    /**
     * Scans the entries in list order and returns the first one that holds the context, or null
     * when none does.
     */
    private ContextRefCounter findEntry(Context context) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ContextRefCounter entry = (ContextRefCounter) it.next();
            if (ContextRefCounter.containsContext(entry, context)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Double-checked creation under the class lock. When InjectionGuard.enter returns null, no
     * instance is built and the current value is returned, which may still be null.
     */
    public static final RichDocumentSessionTracker getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (RichDocumentSessionTracker.class) {
                InjectionGuard guard = InjectionGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new RichDocumentSessionTracker(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Dead weak references are pruned first. Each remaining key is then compared by identity with
     * the context. The result is -1 when no entry holds the context, or when the entry has no
     * matching key after pruning.
     */
    public final int getIndex(Context context) {
        ContextRefCounter entry = findEntry(context);
        if (entry != null) {
            ContextRefCounter.pruneDeadContexts(entry);
            for (Map.Entry contextEntry : (Set<Map.Entry>) (Set) entry.contextCounts.entrySet()) {
                if (((WeakReference) contextEntry.getKey()).get() == context) {
                    return ((Integer) contextEntry.getValue()).intValue();
                }
            }
            return -1;
        }
        return -1;
    }

    public final String getSessionId(Context context) {
        ContextRefCounter entry = findEntry(context);
        if (entry != null) {
            return entry.instanceId;
        }
        return null;
    }

    /**
     * Returns null for a null context. If the context already sits in an entry with the same id,
     * its index is updated there. If it sits in an entry with another id, it is removed from that
     * entry and placed in the first entry whose id matches. For example, a context held under "A"
     * and tracked with "B" while a "B" entry exists moves to "B" and returns "B". With no match, a
     * new entry is made, and its own instanceId is returned.
     */
    public static String trackSession(RichDocumentSessionTracker tracker, Context context, String instanceId, int index) {
        if (context == null) {
            return null;
        }
        if (tracker.findEntry(context) != null) {
            ContextRefCounter entry = tracker.findEntry(context);
            if (entry.instanceId.equals(instanceId)) {
                entry.addContext(context, index);
                return instanceId;
            }
            entry.removeContext(context);
        }
        Iterator it = tracker.entries.iterator();
        while (it.hasNext()) {
            ContextRefCounter entry2 = (ContextRefCounter) it.next();
            if (entry2.instanceId.equals(instanceId)) {
                entry2.addContext(context, index);
                return instanceId;
            }
        }
        ContextRefCounter newEntry = new ContextRefCounter();
        // The new entry stores -1 rather than the index argument, so getIndex returns -1 for this
        // context until another call stores an index.
        newEntry.addContext(context, -1);
        tracker.entries.add(newEntry);
        return newEntry.instanceId;
    }

    /**
     * Example: with activeStartTime 1000 and the clock at 4000, activeTime grows by 3000. The
     * reset to 0 means a second call adds nothing.
     */
    public static void suspendTimer(RichDocumentSessionTracker tracker) {
        if (tracker.activeStartTime != 0) {
            tracker.activeTime += ((Clock) ServiceLocator.resolve(1, 7, tracker.provider)).now() - tracker.activeStartTime;
        }
        tracker.activeStartTime = 0;
    }

    /**
     * After a removal, i and count are both decremented. The element that shifted into slot i is
     * then checked, and the loop bound matches the shorter list. With entries [empty, live], slot
     * 0 is removed, and the live entry, now at slot 0, is checked next.
     */
    public static void cleanupEntries(RichDocumentSessionTracker tracker) {
        int count = tracker.entries.size();
        for (int i = 0; i < count; i++) {
            ContextRefCounter entry = (ContextRefCounter) tracker.entries.get(i);
            ContextRefCounter.pruneDeadContexts(entry);
            if (entry.contextCounts.size() == 0) {
                tracker.entries.remove(i);
                i--;
                count--;
            }
        }
    }

    public static void resume(RichDocumentSessionTracker tracker) {
        // Repeated calls while already RESUMED keep the first resumeTime.
        if (tracker.state != ComponentType.RESUMED) {
            tracker.state = ComponentType.RESUMED;
            tracker.resumeTime = ((Clock) ServiceLocator.resolve(1, 7, tracker.provider)).now();
        }
    }

    public static void pause(RichDocumentSessionTracker tracker, Integer pauseType) {
        if (tracker.state == ComponentType.RESUMED) {
            tracker.state = ComponentType.PAUSED;
            // The soft error is only reported, and the pause still goes ahead using the zero or
            // negative resumeTime.
            if (tracker.resumeTime <= 0) {
                ((ErrorReporter) ServiceLocator.resolve(2, 9850, tracker.provider)).report(SoftError.newBuilder(tracker.getClass().getSimpleName(), "pause() when resume() not called").build());
            }
            long now = ((Clock) ServiceLocator.resolve(1, 7, tracker.provider)).now();
            // Example: resumed at 10000 and paused at 18000 with a pauseType identical to
            // ComponentType.NONE, pausedTime grows by 3000. With any other type it grows by 8000.
            long longPauseDelay = pauseType == ComponentType.NONE ? 5000 : 0;
            tracker.pausedTime = (long) (tracker.pausedTime + (double) ((now - tracker.resumeTime) - longPauseDelay));
            // Cleared so that a later pause without a new resume is reported as a soft error.
            tracker.resumeTime = 0;
        }
    }
}
