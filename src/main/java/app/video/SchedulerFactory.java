/*
 * A process-wide singleton that creates named executor handles from a thread priority. It converts
 * the priority to an ExecutorPriority and delegates to ManagedExecutorFactory with scheduling
 * value 1 and no tracer.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class SchedulerFactory {
    private static volatile SchedulerFactory instance;
    private ScopedProvider injector;

    private SchedulerFactory(InjectorLike injectorLike) {
        this.injector = new ScopedProvider(1, injectorLike);
    }

    /**
     * Same double-checked pattern as ExecutorFactory.getInstance: a refused InjectionGuard leaves
     * instance as it was, possibly null.
     */
    public static final SchedulerFactory getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (SchedulerFactory.class) {
                InjectionGuard scope = InjectionGuard.enter(instance, injector);
                if (scope != null) {
                    try {
                        instance = new SchedulerFactory(injector.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Not cached; every call goes back to the managed factory.
     */
    public final ExecutorHandle createScheduler(String name, ThreadPriority requestedThreadPriority) {
        return ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, this.injector)).createExecutor(1, ExecutorPriority.fromThreadPriority(requestedThreadPriority), name, null);
    }
}
