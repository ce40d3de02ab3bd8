/*
 * Tracks busy signals keyed by arbitrary objects and tells registered stage listeners when the set
 * of active signals goes from empty to non-empty and back. startSignal and endSignal use this
 * class's own timeout map when the busy-signal experiment is on, and otherwise hand the key to the
 * AppChoreographer's UI loading calls. Each internal start posts a delayed cleanup that ends the
 * signal if endSignal does not come first. Listener notifications and the first-signal flush go
 * through runOn, inline or on an executor; signal state is guarded by signalLock and listener sets
 * by listenerLock.
 */
package app.video;

import android.content.Context;
import android.os.Handler;

import com.facebook.debug.tracer.Tracer;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class BusySignalHandler {
    /**
     * Notification runnables are built on first use and then reused for every later busy, idle or
     * flush notification.
     */
    public Runnable busyRunnable;
    public Runnable flushRunnable;
    public Runnable idleRunnable;
    public ScopedProvider provider;
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully published instance.
     */
    private static volatile BusySignalHandler INSTANCE = null;
    /**
     * Set to true under signalLock by the first endSignalInternal that removes a tracked key, so
     * the deferred-stage flush is skipped while it stays true; LightweightAppChoreographer.start
     * reads it to learn whether a signal has already ended.
     */
    public boolean flushPending = false;

    public final Object signalLock = new Object();
    /**
     * Used as a set (values are null) with weak keys, so a listener that nothing else references
     * drops out without removeListener; read and written only under listenerLock.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    /**
     * Choreographers waiting for the first signal to end; the flush runnable calls
     * onFirstSignalEnded on each one and then clears the map.
     */
    public final WeakHashMap deferredStages = new WeakHashMap();
    public final Object listenerLock = new Object();
    /**
     * Active signal key to holder of its pending timeout; an empty map means idle. Guarded by
     * signalLock, with weak keys so a key that nothing else references drops out.
     */
    private final WeakHashMap signalTimeouts = new WeakHashMap();

    private BusySignalHandler(InjectorLike injector) {
        this.provider = new ScopedProvider(8, injector);
    }

    /**
     * Double-checked singleton: an instance is only built when InjectionGuard.acquire returns a
     * guard, which is released in finally; otherwise the current INSTANCE is returned as it is.
     */
    public static final BusySignalHandler getInstance(InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (BusySignalHandler.class) {
                InjectionGuard guard = InjectionGuard.acquire(INSTANCE, injector);
                if (guard != null) {
                    try {
                        INSTANCE = new BusySignalHandler(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    // Runs the task inline or on one of two executors; both settings are read once from the config and cached.
    public static void runOn(BusySignalHandler ths, Runnable r) {
        ChoreographerExperiments experiments = (ChoreographerExperiments) ServiceLocator.get(4, 34313, ths.provider);
        if (experiments.runInline == null) {
            experiments.runInline = AppChoreographerConfigReader.read((Context) ServiceLocator.lookup(41298, experiments.provider)).runSignalsInline;
        }
        // Inline runs happen on the caller's thread, so a lock the caller holds, such as
        // signalLock in addListener or endSignalInternal, stays held while listeners run and
        // listenerLock is taken inside it.
        if (experiments.runInline) {
            r.run();
            return;
        }
        ChoreographerExperiments experiments2 = (ChoreographerExperiments) ServiceLocator.get(4, 34313, ths.provider);
        if (experiments2.useAltExecutor == null) {
            experiments2.useAltExecutor = AppChoreographerConfigReader.read((Context) ServiceLocator.lookup(41298, experiments2.provider)).useAltSignalExecutor;
        }
        // When not inline, the cached flag picks one of two executors from the locator.
        boolean useAltExecutor = experiments2.useAltExecutor;
        (useAltExecutor ? (ExecutorService) ServiceLocator.get(7, 34302, ths.provider) : (ExecutorService) ServiceLocator.get(6, 34284, ths.provider)).execute(r);
    }

    /**
     * Notifies every registered listener of busy (true) or idle (false) with isInitialState false;
     * the loop holds listenerLock so registrations queued through runOn cannot change the set
     * mid-iteration.
     */
    private void scheduleStage(final boolean isBusy) {
        if (isBusy) {
            if (this.busyRunnable == null) {
                this.busyRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (listenerLock) {
                            for (AppChoreographerStageListener listener : (Set<AppChoreographerStageListener>) BusySignalHandler.this.listeners.keySet()) {
                                listener.onBusyStateChanged(true, false);
                            }
                        }
                    }
                };
            }
            runOn(this, this.busyRunnable);
            return;
        }
        if (this.idleRunnable == null) {
            this.idleRunnable = new Runnable() {
                @Override
                public final void run() {
                    synchronized (listenerLock) {
                        for (AppChoreographerStageListener listener : (Set<AppChoreographerStageListener>) BusySignalHandler.this.listeners.keySet()) {
                            listener.onBusyStateChanged(false, false);
                        }
                    }
                }
            };
        }
        runOn(this, this.idleRunnable);
    }

    public final void addListener(final AppChoreographerStageListener listener) {
        synchronized (this.signalLock) {
            // The current state is sampled under signalLock at call time, so the new listener's
            // first callback reflects signals active when addListener was called, even if the
            // registration itself runs later on an executor.
            final boolean hasLoadingTasks = hasSignals();
            runOn(this, new Runnable() {
                @Override
                public final void run() {
                    synchronized (listenerLock) {
                        BusySignalHandler.this.listeners.put(listener, null);
                        // Passing true as isInitialState lets the listener tell this snapshot
                        // apart from a real transition.
                        listener.onBusyStateChanged(hasLoadingTasks, true);
                    }
                }
            });
        }
    }

    public final void removeListener(final AppChoreographerStageListener listener) {
        synchronized (this.signalLock) {
            // Removal goes through the same runOn path as registration and notifications.
            runOn(this, new Runnable() {
                @Override
                public final void run() {
                    synchronized (listenerLock) {
                        BusySignalHandler.this.listeners.remove(listener);
                    }
                }
            });
        }
    }

    /**
     * Marks the app busy until the future completes: a fresh key starts a signal and the future's
     * completion listener ends it. The listener runnable holds the key strongly, so the weakly
     * keyed entry stays until completion, though the delayed timeout can still end the signal
     * earlier.
     */
    public final void trackFuture(ListenableFuture future) {
        final Object signalKey = new Object();
        startSignal(signalKey);
        future.addListener(new Runnable() {
            @Override
            public final void run() {
                BusySignalHandler.this.endSignal(signalKey);
            }
        }, (ExecutorService) ServiceLocator.get(1, 34310, BusySignalHandler.this.provider));
    }

    /**
     * The key must be the same object given to startSignal; null fails in checkNotNull. Routing
     * matches startSignal, so both halves of a pair reach the same tracker as long as the
     * experiment setting does not change between them.
     */
    public final void endSignal(Object signalKey) {
        Preconditions.checkNotNull(signalKey);
        if (((ChoreographerExperiments) ServiceLocator.get(4, 34313, this.provider)).usesBusySignals()) {
            endSignalInternal(signalKey);
        } else {
            ((AppChoreographer) ServiceLocator.get(0, 33115, this.provider)).removeUiLoadingAsyncTask(signalKey);
        }
    }

    public final void startSignal(Object signalKey) {
        Preconditions.checkNotNull(signalKey);
        if (((ChoreographerExperiments) ServiceLocator.get(4, 34313, this.provider)).usesBusySignals()) {
            startSignalInternal(signalKey);
        } else {
            ((AppChoreographer) ServiceLocator.get(0, 33115, this.provider)).addUiLoadingAsyncTask(signalKey);
        }
    }

    /**
     * A key that is not tracked, because it already ended or timed out, does nothing. Otherwise
     * its pending timeout is cancelled, the first end triggers the deferred-stage flush, and an
     * emptied map triggers the idle notification.
     */
    public final void endSignalInternal(Object signalKey) {
        Preconditions.checkNotNull(signalKey);
        Tracer.beginSection("BusySignalHandler.endSignalInternal");
        try {
            synchronized (this.signalLock) {
                SignalTimeoutHolder entry = (SignalTimeoutHolder) this.signalTimeouts.remove(signalKey);
                if (entry != null) {
                    Handler noDelay = (Handler) ServiceLocator.get(5, 34281, this.provider);
                    Runnable cleanup = entry.cleanup;
                    noDelay.removeCallbacks(cleanup);
                    // Only the first end reaches the flush while flushPending stays true; later
                    // ends skip straight to the emptiness check.
                    if (!this.flushPending) {
                        this.flushPending = true;
                        if (this.flushRunnable == null) {
                            this.flushRunnable = new Runnable() {
                                @Override
                                public final void run() {
                                    synchronized (BusySignalHandler.this.listenerLock) {
                                        for (LightweightAppChoreographer stage : (Set<LightweightAppChoreographer>) BusySignalHandler.this.deferredStages.keySet()) {
                                            stage.onFirstSignalEnded();
                                        }
                                        BusySignalHandler.this.deferredStages.clear();
                                    }
                                }
                            };
                        }
                        runOn(this, this.flushRunnable);
                    }
                    // Idle is sent only when the last active signal ends; with keys A and B
                    // active, ending A leaves one entry and sends nothing, and ending B empties
                    // the map and notifies idle.
                    if (this.signalTimeouts.isEmpty()) {
                        scheduleStage(false);
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Starts a signal, or restarts one whose key is already tracked, by scheduling its timeout
     * again from now.
     */
    public final void startSignalInternal(Object signalKey) {
        Preconditions.checkNotNull(signalKey);
        Tracer.beginSection("BusySignalHandler.startSignalInternal");
        try {
            SignalTimeoutCleanupRunnable signalCleanup = null;
            synchronized (this.signalLock) {
                // Emptiness is sampled before the put, so only the change from no signals to one
                // notifies busy; restarting a key that is already tracked sends nothing.
                boolean loadingStateChange = this.signalTimeouts.isEmpty();
                SignalTimeoutHolder entry = (SignalTimeoutHolder) this.signalTimeouts.get(signalKey);
                // Reuse the pending timeout of a signal that is started again.
                if (entry != null && (signalCleanup = entry.cleanup) != null) {
                    Handler noDelay = (Handler) ServiceLocator.get(5, 34281, this.provider);
                    SignalTimeoutCleanupRunnable signalCleanup2 = entry.cleanup;
                    noDelay.removeCallbacks(signalCleanup2);
                } else {
                    signalCleanup = new SignalTimeoutCleanupRunnable(this, signalKey);
                }
                Handler noDelay2 = (Handler) ServiceLocator.get(5, 34281, this.provider);
                long signalDelayMs = ((ChoreographerExperiments) ServiceLocator.get(4, 34313, this.provider)).getSignalDelayMs();
                // Restarting extends the timeout: if the delay were 5000 ms, a key started at 0 ms
                // and restarted at 3000 ms would time out at 8000 ms, because the restart cancels
                // and reposts the same cleanup.
                noDelay2.postDelayed(signalCleanup, signalDelayMs);
                this.signalTimeouts.put(signalKey, new SignalTimeoutHolder(signalCleanup));
                if (loadingStateChange) {
                    scheduleStage(true);
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Read under signalLock so callers see a consistent answer against concurrent starts and ends.
     */
    public final boolean hasSignals() {
        boolean z;
        synchronized (this.signalLock) {
            z = !this.signalTimeouts.isEmpty();
        }
        return z;
    }
}
