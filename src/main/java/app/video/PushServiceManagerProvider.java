/*
 * Singleton whose only state is an AnalyticsLogger6 taken from AnalyticsClientModule at
 * construction; sInstance is a volatile static slot that nothing here assigns.
 */
package app.video;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class PushServiceManagerProvider {
    public static volatile PushServiceManagerProvider sInstance;
    public final AnalyticsLogger6 analyticsLogger;

    public PushServiceManagerProvider(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
    }
}
