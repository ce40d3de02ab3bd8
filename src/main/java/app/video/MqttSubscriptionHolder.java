/*
 * Holds a local broadcast registry in one lazily created instance. The instance is built from the
 * application injector, whichever context the caller passes, and every later call returns it.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class MqttSubscriptionHolder {
    public final BroadcastRegistry dependancy;
    private static volatile MqttSubscriptionHolder sInstance = null;

    private MqttSubscriptionHolder(InjectorContext injectorContext) {
        this.dependancy = LocalBroadcastRegistry.get(injectorContext);
    }

    /**
     * The volatile field is read without the lock first. Under the lock, InjectionGuard, given the
     * current value, decides whether to build. When the guard comes back null, nothing is built
     * and the field's current value is returned.
     */
    public static final MqttSubscriptionHolder getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (MqttSubscriptionHolder.class) {
                InjectionGuard guard = InjectionGuard.get(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new MqttSubscriptionHolder(injectorContext.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
