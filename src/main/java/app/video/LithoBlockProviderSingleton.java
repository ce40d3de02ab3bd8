/*
 * Creates the single bus instance lazily with double-checked locking; volatile makes the published
 * instance visible to other threads.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class LithoBlockProviderSingleton extends BlockEventBus {
    private static volatile LithoBlockProviderSingleton instance;

    public static final LithoBlockProviderSingleton getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (LithoBlockProviderSingleton.class) {
                InjectionGuard acquire = InjectionGuard.acquire(instance, injectorContext);
                // When acquire returns null, nothing is created and the current instance, which
                // may still be null, is returned; the guard is released even if construction
                // throws.
                if (acquire != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new LithoBlockProviderSingleton();
                    } finally {
                        acquire.release();
                    }
                }
            }
        }
        return instance;
    }
}
