/*
 * Lazily builds one shared ApplicationScopeManager using double-checked locking on a volatile
 * field. The first successful getInstance call takes the context, error reporter and clock from
 * the application-level injector, not the caller's injector, and hands them to the base class.
 * Later calls return the stored instance without locking.
 */
package app.video;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

/**
 * Singleton that is created lazily from the application injector.
 */
@Singleton
public final class ApplicationScopeManager extends ScopedSingletonBase {
    /**
     * Volatile so a thread that skips the lock sees a fully built instance.
     */
    public static volatile ApplicationScopeManager instance;

    public static final ApplicationScopeManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ApplicationScopeManager.class) {
                // When acquire returns null nothing is built, and the method returns whatever
                // instance holds, which may still be null.
                InjectionGuard guard = InjectionGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        Context context = ContextProvider.getContext(applicationInjector);
                        ErrorReporter3 errorReporter = ErrorReporterProvider.get(applicationInjector);
                        Clock2 clock = CheckoutFragmentRegistry.get(applicationInjector);
                        // Called only for its effect, because the result is discarded.
                        AnalyticsClientModule.getAnalyticsLogger(applicationInjector);
                        instance = new ApplicationScopeManager(context, errorReporter, clock);
                    } finally {
                        // Runs even if a provider throws, so the guard is never left held.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private ApplicationScopeManager(Context context, ErrorReporter3 reporter, Clock2 clock) {
        super(context, reporter, clock);
    }
}
