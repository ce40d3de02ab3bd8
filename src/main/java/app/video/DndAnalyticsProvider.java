/*
 * Holds the analytics logger taken from the injector. getInstance itself creates a new provider on
 * every call, and the do-not-disturb code reads its analytics field to log events.
 */
package app.video;

import com.facebook.analytics.AnalyticsClientModule;

public final class DndAnalyticsProvider {
    public final AnalyticsLogger6 analytics;

    private DndAnalyticsProvider(InjectorContext gp) {
        this.analytics = AnalyticsClientModule.getAnalyticsLogger(gp);
    }

    public static final DndAnalyticsProvider getInstance(InjectorContext gp) {
        return new DndAnalyticsProvider(gp);
    }
}
