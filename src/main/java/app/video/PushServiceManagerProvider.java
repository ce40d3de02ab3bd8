package app.video;

import javax.inject.Singleton;

@Singleton
public final class PushServiceManagerProvider {
    /**
     * Volatile so an instance written here is visible to every thread that reads the field.
     */
    public static volatile PushServiceManagerProvider sInstance;
    public final AnalyticsLogger analyticsLogger;

    public PushServiceManagerProvider(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsLoggerProvider.getInstance(injectorContext);
    }
}
