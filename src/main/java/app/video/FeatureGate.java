/*
 * A process-wide singleton built around a GatekeeperStore3 that decides whether a link container's
 * link counts as enabled. getInstance uses double-checked locking on a volatile field.
 * isLinkEnabled reads the pinned and sponsored flags from the container's link.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class FeatureGate {
    private static volatile FeatureGate instance;
    public GatekeeperStore3 config;

    private FeatureGate(GatekeeperStore3 gatekeeperStore) {
        this.config = gatekeeperStore;
    }

    public static final FeatureGate getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FeatureGate.class) {
                // Inside the lock, a null guard means nothing is built and the current instance,
                // possibly still null, is returned.
                InjectionGuard injectionGuard = InjectionGuard.enter(instance, injectorContext);
                if (injectionGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new FeatureGate(GatekeeperStore3.getInstance(applicationInjector));
                    } finally {
                        // The guard is released in finally, so it is freed even if construction
                        // throws.
                        injectionGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    // Pinned links are always enabled; sponsored ones only behind the gatekeeper.
    public final boolean isLinkEnabled(LinkContainer linkContainer) {
        // A null container or link counts as neither pinned nor sponsored, so the result is false.
        boolean pinned = linkContainer != null && linkContainer.link != null && linkContainer.link.pinned;
        if (!pinned) {
            boolean sponsored = linkContainer != null && linkContainer.link != null && linkContainer.link.sponsored;
            if (!sponsored || !((GatekeeperStore3) this.config).isEnabled(289369126610491L)) {
                return false;
            }
        }
        return true;
    }
}
