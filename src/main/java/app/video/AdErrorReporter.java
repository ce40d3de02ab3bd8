package app.video;

import java.util.Map;

import javax.inject.Singleton;

/**
 * The article reader's logger for its ads and shares: logs their events through the analytics
 * logger.
 */
@Singleton
public class AdErrorReporter {
    private static volatile AdErrorReporter instance;
    private final AnalyticsLogger6 logger;
    public final ScopedProvider injectorProvider;
    /** True until the registration wall's impression has been reported (once per app run). */
    public boolean pendingImpression = true;

    public AdErrorReporter(InjectorContext injector) {
        this.logger = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
        this.injectorProvider = new ScopedProvider(1, injector);
    }

    public static AdErrorReporter getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AdErrorReporter.class) {
                if (instance == null) {
                    instance = new AdErrorReporter(injectorContext);
                }
            }
        }
        return instance;
    }

    /** Logs the named event with the given params and the result code of the action it follows. */
    public final void logEvent(int resultCode, String name, Map<String, ?> params) {
        AnalyticsEvent event = logger.newEvent(name);
        event.params.putAll(params);
        event.putInt("result_code", resultCode).log();
    }

    /** Logs an impression event, with params (may be null) added to it. */
    public static void reportImpression(AdErrorReporter reporter, AnalyticsEvent event, Map<String, ?> params) {
        if (params != null) {
            event.params.putAll(params);
        }
        event.log();
    }
}
