/*
 * A static access point, never instantiated, that fetches the analytics logger from the service
 * locator by its numeric key.
 */
package com.facebook.analytics;

import app.video.AnalyticsLogger6;
import app.video.InjectorLike;
import app.video.ServiceLocator;

/** Hands out the application's analytics logger. */
public final class AnalyticsClientModule {
    private AnalyticsClientModule() {
    }

    public static AnalyticsLogger6 getAnalyticsLogger(InjectorLike injector) {
        return (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }
}
