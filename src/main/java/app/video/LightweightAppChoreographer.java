/*
 * Schedules app tasks by priority through a dispatcher thread and tracks how ready the app is,
 * from not started up to fully ready. Each submission becomes a ChoreographerTask message, and
 * busy or idle changes, whether from its own UI loading map or from BusySignalHandler through
 * onBusyStateChanged, become dispatcher messages too. The ready level combines start(), the first
 * user interaction, foreground state and whether the first busy signal has ended, and it only
 * rises. start() must run before the level can leave 0; depending on experiment flags it registers
 * with BusySignalHandler, the interaction controller, or both.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.facebook.common.appchoreographer.USLTaskInstrumentation;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class LightweightAppChoreographer implements AppChoreographer, InteractionCallback, AppChoreographerStageListener, TaskSubmitter {
    private static volatile LightweightAppChoreographer INSTANCE;
    public final AppChoreographerConfig config;
    /**
     * When true, firstSignalEnded is set by onFirstSignalEnded or by removing a tracked UI loading
     * task rather than by the first idle message.
     */
    public final boolean deferFirstSignal;
    /**
     * Set once any busy state has been seen; computeReadyLevel picks its loading condition based
     * on it.
     */
    private volatile boolean hasBusySignal = false;
    private volatile boolean interactionStarted = false;
    /**
     * Once true, a background app that had a busy signal can reach ready level 3.
     */
    public volatile boolean firstSignalEnded = false;
    public ScopedProvider provider;
    /**
     * Highest level reached so far, 0 to 3; written only in updateReadyLevel under this instance's
     * monitor, so it never goes down.
     */
    private volatile int readyLevel = 0;
    private final Object uiLoadingLock = new Object();
    /**
     * Caller to pending timeout cleanup, with weak keys, guarded by uiLoadingLock; used for
     * loading tracking when the busy-signal experiment is off.
     */
    private final WeakHashMap uiLoadingTasks = new WeakHashMap();
    private volatile boolean started = false;

    private LightweightAppChoreographer(InjectorLike injector, BrowserSurface surface, Context context) {
        this.provider = new ScopedProvider(11, injector);
        this.config = AppChoreographerConfigReader.read(context.getApplicationContext());
        // Hand the dispatcher to its worker and start the worker thread.
        ChoreographerDispatcher dispatcher = (ChoreographerDispatcher) ServiceLocator.get(4, 34316, this.provider);
        // The worker needs the dispatcher before its thread starts; the thread is started here,
        // once, when the singleton is built.
        ChoreographerWorker worker = (ChoreographerWorker) ServiceLocator.get(4, 34317, dispatcher.provider);
        worker.dispatcher = dispatcher;
        worker.thread.start();
        this.deferFirstSignal = ChoreographerSetup.load(context, surface).deferFirstSignal;
    }

    // 0 = not started, 1 = no interaction yet, 2 = still loading in background, 3 = ready.
    private int computeReadyLevel() {
        if (!this.started) {
            return 0;
        }
        if (!this.interactionStarted) {
            return 1;
        }
        getPendingSignal();
        // Level 2 means still loading: the app is not in the foreground and either a busy signal
        // was seen but the first one has not ended, or no busy signal was seen and
        // getPendingSignal is false. For example, a background app with hasBusySignal true and
        // firstSignalEnded false gets 2, then 3 once the first signal ends; a foreground app gets
        // 3 at once.
        return (((AppStateMonitor) ServiceLocator.get(0, 9838, this.provider)).getForegroundState() != TriState.YES && ((this.hasBusySignal && !this.firstSignalEnded) || (!this.hasBusySignal && !getPendingSignal()))) ? 2 : 3;
    }

    /**
     * Same guarded double-checked singleton as BusySignalHandler; the constructor gets its surface
     * and context from the application injector.
     */
    public static final LightweightAppChoreographer getInstance(InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (LightweightAppChoreographer.class) {
                InjectionGuard guard = InjectionGuard.acquire(INSTANCE, injector);
                if (guard != null) {
                    try {
                        InjectorLike injector2 = injector.getApplicationInjector();
                        LightweightAppChoreographer instance = new LightweightAppChoreographer(injector2, ConfigHelper.getBrowserSurface(injector2), ContextModule.getContext(injector2));
                        INSTANCE = instance;
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Adjusts the priority, attaches the dispatcher, error reporter and any instrumentation,
     * validates the request, wraps the runnable into a task and queues it on the dispatcher,
     * returning the task's future before it has run.
     */
    private ChoreographerFuture submit(ChoreographerRequest req) {
        // A deferrable task becomes deferred when the feature check is on, and then skips the
        // boost logic.
        if (req.priority == ComponentType.PRIORITY_DEFERRABLE && ((FeatureCheck) ServiceLocator.get(7, 8209, this.provider)).isEnabled()) {
            req.priority = ComponentType.PRIORITY_DEFERRED;
        } else {
            boolean boostable;
            // Only priorities 3 to 5 may be raised to the immediate priority.
            switch (req.priority) {
                case 3:
                case 4:
                case 5:
                    boostable = true;
                    break;
                default:
                    boostable = false;
                    break;
            }
            // With enablePriorityBoost on, a priority of 4 becomes PRIORITY_IMMEDIATE, while a
            // priority of 2 stays as it is.
            if (boostable && req.priority != ComponentType.PRIORITY_IMMEDIATE && this.config.enablePriorityBoost) {
                req.priority = ComponentType.PRIORITY_IMMEDIATE;
            }
        }
        computeReadyLevel();
        if (((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).shouldInstrument()) {
            req.instrumentation = (USLTaskInstrumentation) ServiceLocator.get(9, 8641, this.provider);
        }
        req.dispatcher = (ChoreographerDispatcher) ServiceLocator.get(4, 34316, this.provider);
        req.errorReporter = (ErrorReporter) ServiceLocator.get(6, 9850, this.provider);
        ChoreographerDispatcher dispatcher = req.dispatcher;
        ErrorReporter errorReporter = req.errorReporter;
        // Each unmet requirement throws IllegalStateException before any id is taken or message
        // sent; the caller supplies the description, runnable, priority and executor.
        Preconditions.checkState(req.description != null, "Must set a description for instrumentation!");
        Preconditions.checkState(req.runnable != null, ExtraObjectsMethodsForWeb.$const$string(468));
        Preconditions.checkState(req.priority != null, "Must set a priority for a task!");
        Preconditions.checkState(dispatcher != null, "Must set the implementation object");
        Preconditions.checkState(req.executor != null, "Must set an executor service!");
        Preconditions.checkState(errorReporter != null, "Must set an error reporter!");
        // A shared atomic counter gives each task an id that is passed to both the instrumentation
        // and the task.
        int taskId = ChoreographerTask.nextId.getAndIncrement();
        // The default instrumentation is used unless the experiment switched it to the USL one
        // above.
        Callable callable = req.instrumentation.wrap(req.runnable, null, taskId, req.description, req.priority, "LWAppChoreo/p%d/%s");
        ChoreographerTask task = new ChoreographerTask(callable, taskId, req.description, req.priority, req.executor, dispatcher, errorReporter);
        boolean usesImmediateHandling = task.immediate;
        // Every submission also refreshes the ready level before the task is queued.
        updateReadyLevel(this);
        Message message = Message.obtain();
        // Immediate tasks use message code 3, all others code 2.
        message.what = usesImmediateHandling ? 3 : 2;
        message.obj = task;
        ((ChoreographerDispatcher) ServiceLocator.get(4, 34316, this.provider)).sendMessage(message);
        return task.future;
    }

    /**
     * Skips work once at level 3. The level is computed outside the lock, but compared and stored
     * under the monitor, so a lower concurrent result cannot overwrite a higher one. For example,
     * going from 1 to a computed 3 stores 3 and sends message 0 with arg1 3, while a later
     * computed 2 is ignored and sends nothing.
     */
    public static void updateReadyLevel(LightweightAppChoreographer choreographer) {
        boolean updated;
        if (choreographer.readyLevel != 3) {
            int computed = choreographer.computeReadyLevel();
            synchronized (choreographer) {
                updated = computed > choreographer.readyLevel;
                if (updated) {
                    choreographer.readyLevel = computed;
                }
            }
            if (updated) {
                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = computed;
                ((ChoreographerDispatcher) ServiceLocator.get(4, 34316, choreographer.provider)).sendMessage(message);
            }
        }
    }

    /**
     * Sends code 5 for busy and 4 for idle to the dispatcher.
     */
    private void postBusyMessage(boolean isBusy) {
        Message message;
        if (isBusy) {
            this.hasBusySignal = true;
            message = Message.obtain();
            message.what = 5;
        } else {
            // Without deferral, the first idle counts as the first signal ending, which can raise
            // the ready level.
            if (!this.deferFirstSignal && !this.firstSignalEnded) {
                this.firstSignalEnded = true;
                updateReadyLevel(this);
            }
            message = Message.obtain();
            message.what = 4;
        }
        ((ChoreographerDispatcher) ServiceLocator.get(4, 34316, this.provider)).sendMessage(message);
    }

    /**
     * Always false, so a background app that never saw a busy signal stays at level 2.
     */
    private boolean getPendingSignal() {
        return false;
    }

    /**
     * Has an effect only when deferral is on; it is reached from BusySignalHandler's flush
     * runnable or from start when a signal has already ended.
     */
    public final void onFirstSignalEnded() {
        Tracer.beginSection("LightweightAppChoreographer.onFirstSignalEnded");
        try {
            if (this.deferFirstSignal && !this.firstSignalEnded) {
                this.firstSignalEnded = true;
                updateReadyLevel(this);
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Registers or refreshes a loading task for caller: any earlier timeout for it is cancelled
     * and replaced, and a new cleanup removes the task after the signal delay if
     * removeUiLoadingAsyncTask is not called first. The busy message is sent only when the map was
     * empty beforehand.
     */
    @Override
    public final void addUiLoadingAsyncTask(Object caller) {
        Tracer.beginSection("LightweightAppChoreographer.addUiLoadingAsyncTask");
        try {
            UILoadingCleanupRunnable cleanup = new UILoadingCleanupRunnable(this, caller);
            synchronized (this.uiLoadingLock) {
                boolean loadingStateChange = this.uiLoadingTasks.isEmpty();
                UILoadingCleanupRunnable existing = (UILoadingCleanupRunnable) this.uiLoadingTasks.get(caller);
                if (existing != null) {
                    ((Handler) ServiceLocator.get(5, 34281, this.provider)).removeCallbacks(existing);
                }
                this.uiLoadingTasks.put(caller, cleanup);
                Handler noDelay = (Handler) ServiceLocator.get(5, 34281, this.provider);
                long signalDelayMs = ((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).getSignalDelayMs();
                noDelay.postDelayed(cleanup, signalDelayMs);
                if (loadingStateChange) {
                    postBusyMessage(true);
                }
            }
            // Set here too, so a busy state is recorded even when the caller was added to a map
            // that already had entries.
            this.hasBusySignal = true;
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Refreshes the level first, so the answer reflects current state rather than the last stored
     * value.
     */
    @Override
    public final boolean isReady() {
        updateReadyLevel(this);
        return this.readyLevel >= 3;
    }

    /**
     * Answers from BusySignalHandler when the busy-signal experiment is on, otherwise from the
     * local map under its lock.
     */
    @Override
    public final boolean hasUiLoadingTasks() {
        if (((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).usesBusySignals()) {
            return ((BusySignalHandler) ServiceLocator.get(8, 34314, this.provider)).hasSignals();
        }
        boolean z;
        synchronized (this.uiLoadingLock) {
            z = !this.uiLoadingTasks.isEmpty();
        }
        return z;
    }

    /**
     * Moves the level past 1, and re-evaluates it 5001 ms later so later changes, such as leaving
     * the foreground, are picked up even without another trigger.
     */
    @Override
    public final void onInteractionBegin() {
        this.interactionStarted = true;
        updateReadyLevel(this);
        ((Handler) ServiceLocator.get(5, 34281, this.provider)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                updateReadyLevel(LightweightAppChoreographer.this);
            }
        }, 5001L);
    }

    /**
     * Drops only the initial idle snapshot sent on registration, so registering does not count as
     * a signal ending. For example, (false, true) is ignored, while (true, true) and any
     * non-initial change post a busy or idle message.
     */
    @Override
    public final void onBusyStateChanged(final boolean isBusy, final boolean isInitialState) {
        Tracer.beginSection("LightweightAppChoreographer.onBusyStateChanged(isBusy = %b, isInitialState = %b)", Boolean.valueOf(isBusy), Boolean.valueOf(isInitialState));
        try {
            if (!isInitialState || isBusy) {
                postBusyMessage(isBusy);
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Sends code 7 when interaction is active and 6 when it is not.
     */
    @Override
    public final void setInteractionActive(boolean interactionActive) {
        Message message = Message.obtain();
        message.what = interactionActive ? 7 : 6;
        ((ChoreographerDispatcher) ServiceLocator.get(4, 34316, this.provider)).sendMessage(message);
    }

    /**
     * The timeout cleanup calls this with null once its caller has been collected; a null or
     * untracked caller removes nothing.
     */
    @Override
    public final void removeUiLoadingAsyncTask(Object caller) {
        Tracer.beginSection("LightweightAppChoreographer.removeUiLoadingAsyncTask");
        try {
            synchronized (this.uiLoadingLock) {
                UILoadingCleanupRunnable existing = (UILoadingCleanupRunnable) this.uiLoadingTasks.get(caller);
                if (existing != null) {
                    ((Handler) ServiceLocator.get(5, 34281, this.provider)).removeCallbacks(existing);
                }
                // Only removing a tracked task can mark the first signal as ended while deferral
                // is on.
                boolean skipIfDeferring = this.uiLoadingTasks.remove(caller) != null;
                if (skipIfDeferring && this.deferFirstSignal && !this.firstSignalEnded) {
                    this.firstSignalEnded = true;
                    updateReadyLevel(this);
                }
                // Idle is posted whenever the map is empty after the call, including for an
                // untracked caller, so repeated idle messages are possible.
                if (this.uiLoadingTasks.isEmpty()) {
                    postBusyMessage(false);
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Thin wrapper that builds a request for the given executor and delegates validation and
     * queuing to submit.
     */
    @Override
    public final ChoreographerFuture submitTaskOnExecutor(String description, Runnable runnable, Integer priority, ExecutorService service) {
        ChoreographerRequest req = new ChoreographerRequest();
        req.description = description;
        req.runnable = runnable;
        req.priority = priority;
        req.executor = service;
        return submit(req);
    }

    /**
     * EXECUTOR_FUTURE selects one locator executor; any other type selects the other.
     */
    @Override
    public final ChoreographerFuture submitTaskOnType(String description, Runnable runnable, Integer priority, Integer executorType) {
        ChoreographerRequest req = new ChoreographerRequest();
        req.description = description;
        req.runnable = runnable;
        req.priority = priority;
        ScopedProvider scope = this.provider;
        req.executor = executorType == ComponentType.EXECUTOR_FUTURE ? (ExecutorService) ServiceLocator.get(1, 34310, scope) : (ExecutorService) ServiceLocator.get(2, 34304, scope);
        return submit(req);
    }

    /**
     * Takes the BusySignalHandler path when either the busy-signal or the skip-interaction flag is
     * set: it registers as a stage listener and then either marks the first signal ended or waits
     * in deferredStages.
     */
    @Override
    public final void start() {
        if (((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).usesBusySignals() || ((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).skipsInteractionListener()) {
            ((BusySignalHandler) ServiceLocator.get(8, 34314, this.provider)).addListener(this);
            final BusySignalHandler handler = (BusySignalHandler) ServiceLocator.get(8, 34314, this.provider);
            synchronized (handler.signalLock) {
                // flushPending is read under signalLock: true means a signal has already ended, so
                // this stage is marked at once; otherwise it is queued for the handler's flush
                // runnable.
                final boolean firstSignalPending = handler.flushPending;
                BusySignalHandler.runOn(handler, new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (handler.listenerLock) {
                            if (firstSignalPending) {
                                LightweightAppChoreographer.this.onFirstSignalEnded();
                            } else {
                                handler.deferredStages.put(LightweightAppChoreographer.this, null);
                            }
                        }
                    }
                });
            }
        }
        // When this registration is skipped, the level stays at 1 until something else calls
        // onInteractionBegin.
        if (!((ChoreographerExperiments) ServiceLocator.get(10, 34313, this.provider)).skipsInteractionListener()) {
            ((UserInteractionController) ServiceLocator.get(3, 34213, this.provider)).addListener(this);
        }
        // started is set only after the registrations, and the refresh then moves the level off 0.
        this.started = true;
        updateReadyLevel(this);
    }
}
