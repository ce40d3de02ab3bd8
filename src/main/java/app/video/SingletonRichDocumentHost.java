/*
 * Process-wide singleton holding the current rich document presenter, an event bus, a listener set
 * and an attached flag, plus lifecycle and activity forwarders bound to it. getInstance uses
 * double-checked creation on the volatile sInstance: an unlocked null check first, then creation
 * under the class lock only when InjectionGuard.acquire returns a guard. The guard is released in
 * finally, so a failed construction still releases it; if no guard is returned, whatever sInstance
 * already holds is returned.
 */
package app.video;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class SingletonRichDocumentHost {
    /**
     * Volatile so a thread passing the unlocked null check sees a fully constructed instance.
     */
    public static volatile SingletonRichDocumentHost sInstance;
    public RichDocumentPresenter delegate;
    public BlockEventBus eventBus;
    public final BaseOwnerListener lifecycleListener = new LifecycleForwarder(this);
    public final AbstractRichDocumentListener activityListener = new ActivityForwarder(this);
    public final Set listeners = SetFactory.create();
    public boolean attached = false;

    public static final SingletonRichDocumentHost getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (SingletonRichDocumentHost.class) {
                InjectionGuard guard = InjectionGuard.acquire(sInstance, injector);
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        sInstance = new SingletonRichDocumentHost();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
