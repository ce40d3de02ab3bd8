/*
 * Process-wide factory that builds executors by handing each request to a ManagedExecutorFactory
 * looked up through its scoped provider. The variants differ only in the scheduling value passed
 * through, whether an ExecutorTracer is attached, and, for two of them, a fixed scheduling value.
 * Callers must go through getInstance, since the constructor is private.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class ExecutorFactory {
    private static volatile ExecutorFactory instance;
    public ScopedProvider injector;

    private ExecutorFactory(InjectorLike injectorLike) {
        this.injector = new ScopedProvider(2, injectorLike);
    }

    /**
     * Double-checked lazy singleton: the volatile field lets the unlocked first read see a fully
     * built object, and the class lock keeps construction to one thread. If InjectionGuard.enter
     * returns null, nothing is built and the current instance, possibly still null, is returned.
     */
    public static final ExecutorFactory getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExecutorFactory.class) {
                InjectionGuard scope = InjectionGuard.enter(instance, injector);
                if (scope != null) {
                    try {
                        // Bound to the application injector rather than the injector passed in.
                        instance = new ExecutorFactory(injector.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Passes a null tracer, which is the only difference from newThrottledExecutor.
     */
    public final BackgroundExecutor newExecutor(int schedulingType, ExecutorPriority requestedThreadPriority, String name) {
        return ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, this.injector)).createExecutor(schedulingType, requestedThreadPriority, name, null);
    }

    public final BackgroundExecutor newThrottledExecutor(int schedulingType, ExecutorPriority requestedThreadPriority, String name) {
        return ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, this.injector)).createExecutor(schedulingType, requestedThreadPriority, name, (ExecutorTracer) ServiceLocator.get(1, 34235, this.injector));
    }

    /**
     * Fixes the scheduling value to 2 and attaches the tracer; only priority and name come from
     * the caller.
     */
    public final BackgroundExecutor newScheduledExecutor(ExecutorPriority requestedThreadPriority, String name) {
        return ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, this.injector)).createExecutor(2, requestedThreadPriority, name, (ExecutorTracer) ServiceLocator.get(1, 34235, this.injector));
    }

    /**
     * Fixed first argument 1. The cast requires the created executor to be a BackgroundExecutor.
     */
    public final BackgroundExecutor newNamedExecutor(ExecutorPriority requestedThreadPriority, String name) {
        return (BackgroundExecutor) ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, this.injector)).createExecutor(1, requestedThreadPriority, name, (ExecutorTracer) ServiceLocator.get(1, 34235, this.injector));
    }
}
