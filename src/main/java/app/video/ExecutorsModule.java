/*
 * Static registry of the app's shared executors, schedulers, handlers and one background
 * HandlerThread. Most getters build their object lazily, once, with the same steps: check the
 * volatile field, take that field's own lock, enter an InjectionGuard, build from the application
 * injector, publish, and exit the guard in finally. Thread pools come from ExecutorFactory, and
 * main-thread schedulers wrap a Handler on the main Looper. The shared schedulers choose between
 * an injected provider and a new executor from a config flag. Handler creators and a few getters
 * are not cached and go back to the factory on every call.
 */
package app.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue.IdleHandler;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

@InjectorModule
public final class ExecutorsModule extends InjectorModuleBase {
    /**
     * The one HandlerThread named BgHandler behind every background-looper Handler and scheduler
     * built here; it is started before being published.
     */
    public static volatile HandlerThread backgroundThread;
    /**
     * Once set, holds the same object as backgroundExecutor, since getBgHandlerExecutor copies it
     * from getBackgroundExecutor.
     */
    public static volatile BackgroundExecutor bgHandler;
    /**
     * Public, like bgHandler and backgroundThread and their locks, so other classes can read it
     * directly; such reads see null until the getter has run.
     */
    public static volatile BackgroundExecutor typeaheadExecutor;
    private static volatile BackgroundExecutor singleThreadExecutor;
    private static volatile BackgroundExecutor uberSearchExecutor;
    private static volatile BackgroundExecutor backgroundExecutor;
    private static volatile BackgroundExecutor foregroundExecutor;
    private static volatile BackgroundExecutor importantExecutor;
    private static volatile BackgroundExecutor defaultExecutor;
    private static volatile ExecutorHandle mainHandlerScheduler;
    private static volatile ExecutorHandle bgThreadScheduler;
    private static volatile ExecutorHandle mainScheduler;
    private static volatile ExecutorHandle looperCheckingScheduler;
    private static volatile ExecutorService analyticsThread;
    private static volatile ExecutorService lightSharedPrefExecutor;
    private static volatile ScheduledExecutorService sharedBackgroundScheduler;
    private static volatile ScheduledExecutorService blockingUiScheduler;
    private static volatile ScheduledExecutorService sharedForegroundScheduler;
    private static volatile ScheduledExecutorService sharedImportantScheduler;
    private static volatile ScheduledExecutorService sharedNormalScheduler;
    /**
     * Every cached field has a dedicated lock, so getters for different objects do not contend,
     * apart from the nesting noted in getBgHandlerExecutor and getBgThreadScheduler.
     */
    private static final Object mainSchedulerLock = new Object();
    private static final Object foregroundLock = new Object();
    private static final Object backgroundLock = new Object();
    private static final Object mainHandlerLock = new Object();
    public static final Object bgHandlerLock = new Object();
    private static final Object bgThreadSchedulerLock = new Object();
    private static final Object uberSearchLock = new Object();
    public static final Object backgroundThreadLock = new Object();
    private static final Object sharedForegroundLock = new Object();
    private static final Object sharedBackgroundLock = new Object();
    private static final Object looperCheckingLock = new Object();
    private static final Object importantLock = new Object();
    private static final Object lightSharedPrefLock = new Object();
    public static final Object typeaheadLock = new Object();
    private static final Object sharedImportantLock = new Object();
    private static final Object blockingUiLock = new Object();
    private static final Object analyticsLock = new Object();
    private static final Object singleThreadLock = new Object();
    private static final Object defaultLock = new Object();
    private static final Object sharedNormalLock = new Object();

    // Installs the shared log handler only once per process.
    static {
        synchronized (ExecutorLogging.class) {
            // getAndSet returns the previous value atomically, so the handler is added only when
            // the flag was still false. Adding it twice would make the logger publish each record
            // through it twice.
            if (!ExecutorLogging.installed.getAndSet(true)) {
                Logger.getLogger(BackgroundExecutor.class.getName()).addHandler(ExecutorLogging.handler);
            }
        }
    }

    /**
     * A new Handler on every call, bound to the main looper, so messages posted to it run on the
     * UI thread.
     */
    public static final Handler createMainLooperHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Like createBgThreadHandler, returns a new Handler on the shared BgHandler looper and starts
     * that thread on first use.
     */
    public static final Handler createBackgroundHandler(InjectorLike injector) {
        return new Handler(ExecutorsModule.getBackgroundLooper(injector));
    }

    public static final Handler createBgThreadHandler(InjectorLike injector) {
        return new Handler(ExecutorsModule.getBackgroundLooper(injector));
    }

    /**
     * Creates the BgHandler thread at normal priority the first time any background looper is
     * needed. start() runs before the field is assigned, so any thread that sees a non-null value
     * can call getLooper(), which waits until the looper is ready.
     */
    public static final HandlerThread getBackgroundThread(InjectorLike injector) {
        if (ExecutorsModule.backgroundThread == null) {
            synchronized (ExecutorsModule.backgroundThreadLock) {
                // InjectionGuard.enter gets the field's current value and the caller's injector.
                // When it returns null, nothing is built and the getter returns the field as it
                // stands, which may still be null. The finally block exits the guard even if
                // construction throws; the field then stays null, so a later call tries again.
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.backgroundThread, injector);
                if (scope != null) {
                    try {
                        HandlerThread thread = HandlerThreadProvider.get(injector.getApplicationInjector()).createHandlerThread("BgHandler", ThreadPriority.NORMAL);
                        thread.start();
                        ExecutorsModule.backgroundThread = thread;
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.backgroundThread;
    }

    public static final Looper getBackgroundLooper(InjectorLike injector) {
        // Both this and getBackgroundThreadLooper return the looper of the single BgHandler
        // thread.
        return ExecutorsModule.getBackgroundThread(injector).getLooper();
    }

    public static final Looper getBackgroundThreadLooper(InjectorLike injector) {
        return ExecutorsModule.getBackgroundThread(injector).getLooper();
    }

    /**
     * Reuses the shared background executor instead of building another one. The cast requires
     * that executor to be a BackgroundExecutor, otherwise it throws ClassCastException.
     */
    public static final BackgroundExecutor getBgHandlerExecutor(InjectorLike injector) {
        if (ExecutorsModule.bgHandler == null) {
            synchronized (ExecutorsModule.bgHandlerLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.bgHandler, injector);
                if (scope != null) {
                    try {
                        // This takes backgroundLock while holding bgHandlerLock. No method here
                        // takes them in the reverse order, so the two locks are always acquired in
                        // the same sequence.
                        ExecutorsModule.bgHandler = (BackgroundExecutor) ExecutorsModule.getBackgroundExecutor(injector.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.bgHandler;
    }

    public static final IdleHandler getIdleHandler() {
        return null;
    }

    public static final BackgroundExecutor getTypeaheadExecutor(InjectorLike injector) {
        if (ExecutorsModule.typeaheadExecutor == null) {
            synchronized (ExecutorsModule.typeaheadLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.typeaheadExecutor, injector);
                if (scope != null) {
                    try {
                        // Typeahead and uber search executors share foreground priority and a
                        // tracer, but pass different first arguments, 2 and 30, to
                        // newThrottledExecutor.
                        ExecutorsModule.typeaheadExecutor = ExecutorFactory.getInstance(injector.getApplicationInjector()).newThrottledExecutor(2, ExecutorPriority.FOREGROUND, "TypeaheadSearch");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.typeaheadExecutor;
    }

    /**
     * Each call wraps the cached important executor with SchedulerAdapter.from; the executor
     * itself is created only once.
     */
    public static final Scheduler getImportantScheduler(InjectorLike injector) {
        return SchedulerAdapter.from(ExecutorsModule.getImportantExecutor(injector));
    }

    public static final Scheduler getDefaultScheduler(InjectorLike injector) {
        return SchedulerAdapter.from(ExecutorsModule.getDefaultExecutor(injector));
    }

    /**
     * Wraps the default executor, the same one getDefaultScheduler wraps, so normal and default
     * scheduling land on one pool.
     */
    public static final Scheduler getNormalScheduler(InjectorLike injector) {
        return SchedulerAdapter.from(ExecutorsModule.getDefaultExecutor(injector));
    }

    /**
     * Not cached here: each call goes back to the factory for an urgent executor with first
     * argument 1 instead of reusing a stored one.
     */
    public static final BackgroundExecutor getUrgentSingleThreadExecutor(InjectorLike injector) {
        return ExecutorFactory.getInstance(injector).newThrottledExecutor(1, ExecutorPriority.URGENT, "UrgentSingleThreadExecutorService");
    }

    /**
     * Built with SingleThreadExecutors.create() rather than through ExecutorFactory, and cached
     * after the first call.
     */
    public static final BackgroundExecutor getSingleThreadExecutor(InjectorLike injector) {
        if (ExecutorsModule.singleThreadExecutor == null) {
            synchronized (ExecutorsModule.singleThreadLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.singleThreadExecutor, injector);
                if (scope != null) {
                    try {
                        injector.getApplicationInjector();
                        ExecutorsModule.singleThreadExecutor = SingleThreadExecutors.create();
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.singleThreadExecutor;
    }

    public static final BackgroundExecutor getUberSearchExecutor(InjectorLike injector) {
        if (ExecutorsModule.uberSearchExecutor == null) {
            synchronized (ExecutorsModule.uberSearchLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.uberSearchExecutor, injector);
                if (scope != null) {
                    try {
                        ExecutorsModule.uberSearchExecutor = ExecutorFactory.getInstance(injector.getApplicationInjector()).newThrottledExecutor(30, ExecutorPriority.FOREGROUND, "UberSearch");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.uberSearchExecutor;
    }

    public static final BackgroundExecutor getBackgroundExecutor(InjectorLike injector) {
        if (ExecutorsModule.backgroundExecutor == null) {
            synchronized (ExecutorsModule.backgroundLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.backgroundExecutor, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        // The first argument comes from ExecutorConfig.backgroundPoolSize, read
                        // only when the executor is built. A later config change does not rebuild
                        // the cached executor.
                        ExecutorsModule.backgroundExecutor = ExecutorFactory.getInstance(applicationInjector).newThrottledExecutor(ExecutorConfig.get(applicationInjector).backgroundPoolSize, ExecutorPriority.BACKGROUND, "BackgroundExecutor");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.backgroundExecutor;
    }

    public static final BackgroundExecutor getForegroundExecutor(InjectorLike injector) {
        if (ExecutorsModule.foregroundExecutor == null) {
            synchronized (ExecutorsModule.foregroundLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.foregroundExecutor, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        // Takes its size from foregroundPoolSize, following the same pattern as
                        // getBackgroundExecutor.
                        ExecutorsModule.foregroundExecutor = ExecutorFactory.getInstance(applicationInjector).newThrottledExecutor(ExecutorConfig.get(applicationInjector).foregroundPoolSize, ExecutorPriority.FOREGROUND, "ForegroundExecutor");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.foregroundExecutor;
    }

    public static final BackgroundExecutor getImportantExecutor(InjectorLike injector) {
        if (ExecutorsModule.importantExecutor == null) {
            synchronized (ExecutorsModule.importantLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.importantExecutor, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        // Takes its size from importantPoolSize; getImportantScheduler wraps this
                        // executor.
                        ExecutorsModule.importantExecutor = ExecutorFactory.getInstance(applicationInjector).newThrottledExecutor(ExecutorConfig.get(applicationInjector).importantPoolSize, ExecutorPriority.IMPORTANT, "ImportantExecutor");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.importantExecutor;
    }

    public static final BackgroundExecutor getDefaultExecutor(InjectorLike injector) {
        if (ExecutorsModule.defaultExecutor == null) {
            synchronized (ExecutorsModule.defaultLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.defaultExecutor, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorFactory factory = ExecutorFactory.getInstance(applicationInjector);
                        ExecutorConfig.get(applicationInjector);
                        // Uses a fixed first argument of 8, unlike the background, foreground and
                        // important executors, which take theirs from ExecutorConfig.
                        ExecutorsModule.defaultExecutor = factory.newThrottledExecutor(8, ExecutorPriority.NORMAL, "DefaultExecutor");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.defaultExecutor;
    }

    /**
     * Posts to the main looper through a HandlerScheduler wrapped in a ClockAwareScheduler with
     * the injected Clock. getMainScheduler builds the same HandlerScheduler without that wrapper,
     * and each getter caches its own instance, so the two are distinct objects.
     */
    public static final ExecutorHandle getMainHandlerScheduler(InjectorLike injector) {
        if (ExecutorsModule.mainHandlerScheduler == null) {
            synchronized (ExecutorsModule.mainHandlerLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.mainHandlerScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorTracer tracer = new ExecutorTracer(applicationInjector);
                        Clock clock = (Clock) ServiceLocator.get(33585, applicationInjector);
                        Handler handler = new Handler(Looper.getMainLooper());
                        ExecutorsModule.mainHandlerScheduler = new ClockAwareScheduler(new HandlerScheduler(handler, tracer), clock);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.mainHandlerScheduler;
    }

    /**
     * Not cached; same priority and name as getNormalSingleScheduler, but returned as an
     * ExecutorHandle.
     */
    public static final ExecutorHandle getSingleSchedulerHandle(InjectorLike injector) {
        return ExecutorFactory.getInstance(injector).newNamedExecutor(ExecutorPriority.NORMAL, "SingleSch");
    }

    public static final ExecutorHandle getBgThreadScheduler(InjectorLike injector) {
        if (ExecutorsModule.bgThreadScheduler == null) {
            synchronized (ExecutorsModule.bgThreadSchedulerLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.bgThreadScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        // The looper is fetched while bgThreadSchedulerLock is held, so
                        // backgroundThreadLock is taken inside it. Posted tasks run on the
                        // BgHandler thread.
                        Looper looper = ExecutorsModule.getBackgroundLooper(applicationInjector);
                        ExecutorTracer tracer = new ExecutorTracer(applicationInjector);
                        Handler handler = new Handler(looper);
                        ExecutorsModule.bgThreadScheduler = new HandlerScheduler(handler, tracer);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.bgThreadScheduler;
    }

    public static final ExecutorHandle getMainScheduler(InjectorLike injector) {
        if (ExecutorsModule.mainScheduler == null) {
            synchronized (ExecutorsModule.mainSchedulerLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.mainScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorTracer tracer = new ExecutorTracer(applicationInjector);
                        // Shares the main looper with getMainHandlerScheduler and
                        // getLooperCheckingScheduler, but is a separate cached object with neither
                        // the clock wrapper nor inline execution.
                        Handler handler = new Handler(Looper.getMainLooper());
                        ExecutorsModule.mainScheduler = new HandlerScheduler(handler, tracer);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.mainScheduler;
    }

    public static final ExecutorHandle getLooperCheckingScheduler(InjectorLike injector) {
        if (ExecutorsModule.looperCheckingScheduler == null) {
            synchronized (ExecutorsModule.looperCheckingLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.looperCheckingScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorTracer tracer = new ExecutorTracer(applicationInjector);
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Tasks submitted on the main thread run immediately instead of being
                        // posted; from any other thread they are posted to the main looper.
                        ExecutorsModule.looperCheckingScheduler = new LooperCheckingScheduler(handler, tracer);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.looperCheckingScheduler;
    }

    public static final ExecutorService getAnalyticsThread(InjectorLike injector) {
        if (ExecutorsModule.analyticsThread == null) {
            synchronized (ExecutorsModule.analyticsLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.analyticsThread, injector);
                if (scope != null) {
                    try {
                        ExecutorFactory factory = ExecutorFactory.getInstance(injector.getApplicationInjector());
                        // Equivalent to ExecutorFactory.newExecutor with scheduling value 1 and no
                        // tracer, written out against the factory's injector; the result is cached
                        // as this module's analytics executor.
                        ExecutorsModule.analyticsThread = (BackgroundExecutor) ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, factory.injector)).createExecutor(1, ExecutorPriority.BACKGROUND, "AnalyticsThread", null);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.analyticsThread;
    }

    public static final ExecutorService getLightSharedPrefExecutor(InjectorLike injector) {
        if (ExecutorsModule.lightSharedPrefExecutor == null) {
            synchronized (ExecutorsModule.lightSharedPrefLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.lightSharedPrefExecutor, injector);
                if (scope != null) {
                    try {
                        // newExecutor passes no tracer, so unlike the throttled executors this one
                        // is built untraced, at important priority.
                        ExecutorsModule.lightSharedPrefExecutor = ExecutorFactory.getInstance(injector.getApplicationInjector()).newExecutor(2, ExecutorPriority.IMPORTANT, "LightSharedPrefExecutor");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.lightSharedPrefExecutor;
    }

    /**
     * The three single-scheduler getters are not cached. They differ only in priority and name,
     * and all use newNamedExecutor, whose scheduling value is fixed at 1.
     */
    public static final ScheduledExecutorService getSingleBackgroundScheduler(InjectorLike injector) {
        return ExecutorFactory.getInstance(injector).newNamedExecutor(ExecutorPriority.BACKGROUND, "SingleBackgdSch");
    }

    public static final ScheduledExecutorService getForegroundSingleScheduler(InjectorLike injector) {
        return ExecutorFactory.getInstance(injector).newNamedExecutor(ExecutorPriority.FOREGROUND, "ForegroundSingleSch");
    }

    public static final ScheduledExecutorService getNormalSingleScheduler(InjectorLike injector) {
        return ExecutorFactory.getInstance(injector).newNamedExecutor(ExecutorPriority.NORMAL, "SingleSch");
    }

    public static final ScheduledExecutorService getSharedBackgroundScheduler(InjectorLike injector) {
        if (ExecutorsModule.sharedBackgroundScheduler == null) {
            synchronized (ExecutorsModule.sharedBackgroundLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.sharedBackgroundScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorFactory instance = ExecutorFactory.getInstance(applicationInjector);
                        ServiceProvider provider = ServiceLocator.getProvider(34305, applicationInjector);
                        // When the choreographer config's sharedBackgroundEnabled flag is set, the
                        // scheduler comes from the injected provider; otherwise a traced scheduled
                        // executor named Shared is created at background priority. The config is
                        // read only at first creation, so a later flag change does not replace the
                        // cached scheduler.
                        ExecutorsModule.sharedBackgroundScheduler = AppChoreographerConfigReader.read(ContextProvider.getContext(applicationInjector)).sharedBackgroundEnabled ? (ScheduledExecutorService) provider.get() : instance.newScheduledExecutor(ExecutorPriority.BACKGROUND, "Shared");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.sharedBackgroundScheduler;
    }

    public static final ScheduledExecutorService getBlockingUiScheduler(InjectorLike injector) {
        if (ExecutorsModule.blockingUiScheduler == null) {
            synchronized (ExecutorsModule.blockingUiLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.blockingUiScheduler, injector);
                if (scope != null) {
                    try {
                        // A cached scheduled executor at BLOCKING_UI priority; unlike the shared
                        // schedulers, it has no config switch.
                        ExecutorsModule.blockingUiScheduler = ExecutorFactory.getInstance(injector.getApplicationInjector()).newScheduledExecutor(ExecutorPriority.BLOCKING_UI, "BlockingUI");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.blockingUiScheduler;
    }

    public static final ScheduledExecutorService getSharedForegroundScheduler(InjectorLike injector) {
        if (ExecutorsModule.sharedForegroundScheduler == null) {
            synchronized (ExecutorsModule.sharedForegroundLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.sharedForegroundScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorFactory instance = ExecutorFactory.getInstance(applicationInjector);
                        ServiceProvider provider = ServiceLocator.getProvider(34268, applicationInjector);
                        // Same flag-switched pattern as getSharedBackgroundScheduler, with its own
                        // flag and provider. Every fallback executor is named Shared, so the name
                        // alone does not tell foreground, important and normal apart.
                        ExecutorsModule.sharedForegroundScheduler = AppChoreographerConfigReader.read(ContextProvider.getContext(applicationInjector)).sharedForegroundEnabled ? (ScheduledExecutorService) provider.get() : instance.newScheduledExecutor(ExecutorPriority.FOREGROUND, "Shared");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.sharedForegroundScheduler;
    }

    public static final ScheduledExecutorService getSharedImportantScheduler(InjectorLike injector) {
        if (ExecutorsModule.sharedImportantScheduler == null) {
            synchronized (ExecutorsModule.sharedImportantLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.sharedImportantScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorFactory instance = ExecutorFactory.getInstance(applicationInjector);
                        ServiceProvider provider = ServiceLocator.getProvider(34295, applicationInjector);
                        // Chooses by sharedImportantEnabled; the fallback runs at important
                        // priority.
                        ExecutorsModule.sharedImportantScheduler = AppChoreographerConfigReader.read(ContextProvider.getContext(applicationInjector)).sharedImportantEnabled ? (ScheduledExecutorService) provider.get() : instance.newScheduledExecutor(ExecutorPriority.IMPORTANT, "Shared");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.sharedImportantScheduler;
    }

    public static final ScheduledExecutorService getSharedNormalScheduler(InjectorLike injector) {
        if (ExecutorsModule.sharedNormalScheduler == null) {
            synchronized (ExecutorsModule.sharedNormalLock) {
                InjectionGuard scope = InjectionGuard.enter(ExecutorsModule.sharedNormalScheduler, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        ExecutorFactory instance = ExecutorFactory.getInstance(applicationInjector);
                        ServiceProvider provider = ServiceLocator.getProvider(34267, applicationInjector);
                        // Chooses by sharedNormalEnabled; the fallback runs at normal priority.
                        ExecutorsModule.sharedNormalScheduler = AppChoreographerConfigReader.read(ContextProvider.getContext(applicationInjector)).sharedNormalEnabled ? (ScheduledExecutorService) provider.get() : instance.newScheduledExecutor(ExecutorPriority.NORMAL, "Shared");
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return ExecutorsModule.sharedNormalScheduler;
    }
}
