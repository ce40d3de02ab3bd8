/*
 * Lazily creates one shared FeedCacheSingleton with double-checked locking on the class object.
 * The volatile field lets the unlocked first check see a fully built instance.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class FeedCacheSingleton {
    private static volatile FeedCacheSingleton instance;

    public static final FeedCacheSingleton getInstance(InjectorContext gp) {
        if (instance == null) {
            synchronized (FeedCacheSingleton.class) {
                InjectionGuard ox = InjectionGuard.enter(instance, gp);
                // When enter returns null nothing is built, and the current, possibly null,
                // instance is returned.
                if (ox != null) {
                    try {
                        gp.getApplicationInjector();
                        instance = new FeedCacheSingleton();
                    } finally {
                        ox.release();
                    }
                }
            }
        }
        return instance;
    }
}
