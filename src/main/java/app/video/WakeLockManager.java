/*
 * Lazily builds one holder of the "NNA_LIB" counted wake lock. If needed, it first creates the
 * WakeLockRegistry singleton from the application injector's power manager and clock. The
 * constructor puts the counted lock into the registry's map under its derived name.
 */
package app.video;

import android.os.PowerManager;

import javax.inject.Singleton;

@Singleton
public final class WakeLockManager {
    public static volatile WakeLockManager instance;
    public final CountedWakeLock lock;

    private WakeLockManager(WakeLockRegistry registry, String baseLockName) {
        // The registry monitor guards the HashMap put.
        synchronized (registry) {
            // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running but not the
            // screen.
            PowerManager.WakeLock base = registry.powerManager.newWakeLock(1, baseLockName);
            CountedWakeLock countedWakeLock = new CountedWakeLock(registry, base, baseLockName);
            registry.locks.put(countedWakeLock.lockName, countedWakeLock);
            this.lock = countedWakeLock;
        }
    }

    public static final WakeLockManager getInstance(InjectorContext context) {
        // Double-checked locking on the volatile field skips the monitor once the instance exists.
        // If InjectionGuard.enter returns null, nothing is built and the current value of instance
        // is returned.
        if (instance == null) {
            synchronized (WakeLockManager.class) {
                InjectionGuard guard = InjectionGuard.enter(instance, context);
                if (guard != null) {
                    try {
                        InjectorContext appContext = context.getApplicationInjector();
                        if (WakeLockRegistry.instance == null) {
                            synchronized (WakeLockRegistry.class) {
                                // The registry uses the same guard pattern with its own class
                                // monitor, nested inside the manager's.
                                InjectionGuard registryGuard = InjectionGuard.enter(WakeLockRegistry.instance, appContext);
                                if (registryGuard != null) {
                                    try {
                                        InjectorContext ctx = appContext.getApplicationInjector();
                                        PowerManager powerManager = ResourcesProvider.getPowerManager(ctx);
                                        Clock2 clock = CheckoutFragmentRegistry.getClock(ctx);
                                        ExecutorsModule.getMainScheduler(ctx);
                                        WakeLockRegistry.instance = new WakeLockRegistry(powerManager, clock);
                                    } finally {
                                        // exit runs in finally, so each successful enter is paired
                                        // with it even when construction throws.
                                        registryGuard.exit();
                                    }
                                }
                            }
                        }
                        WakeLockRegistry registry = WakeLockRegistry.instance;
                        instance = new WakeLockManager(registry, "NNA_LIB");
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
