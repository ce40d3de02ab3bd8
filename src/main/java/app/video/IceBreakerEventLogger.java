/*
 * Event logger whose shared instance the ice breaker component's layout creates lazily.
 */
package app.video;

public final class IceBreakerEventLogger extends EventLogger {
    public static IceBreakerEventLogger sharedInstance;

    public IceBreakerEventLogger(AnalyticsLogger6 analyticsLogger) {
        super(analyticsLogger);
    }
}
