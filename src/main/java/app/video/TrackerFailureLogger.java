/*
 * A process-wide logger that sends a TRACKER_FAILURE event tagged with the composer module and a
 * reason string.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class TrackerFailureLogger {
    public static volatile TrackerFailureLogger instance;
    public ScopedProvider injector;

    private TrackerFailureLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(1, injectorContext);
    }

    /**
     * Checks the instance, then checks again under the class lock through InjectionGuard. The
     * instance is built only when a guard is acquired, and it uses the application injector, so it
     * is not tied to the caller's scope. If no guard is acquired, the current instance is returned
     * as it stands, which may be null.
     */
    public static final TrackerFailureLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (TrackerFailureLogger.class) {
                InjectionGuard hold = InjectionGuard.acquire(instance, injectorContext);
                if (hold != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new TrackerFailureLogger(applicationInjector);
                    } finally {
                        // Released even when construction throws.
                        hold.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void logTrackerFailure(String str) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("TRACKER_FAILURE");
        analyticsEvent.putParam("pigeon_reserved_keyword_module", "composer");
        analyticsEvent.putParam("REASON", str);
        AnalyticsLogger6 provider = (AnalyticsLogger6) ServiceLocator.get(0, 34155, this.injector);
        // The shared client is created on first use without a lock, and it keeps the analytics
        // logger from that first call for all later calls.
        if (FailureTrackerClient.instance == null) {
            FailureTrackerClient.instance = new FailureTrackerClient(provider);
        }
        FailureTrackerClient.instance.logEvent(analyticsEvent);
    }

}
