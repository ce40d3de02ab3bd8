package app.video;

public final class IceBreakerEventLogger extends AnalyticsLogger {
    public static IceBreakerEventLogger sharedInstance;

    public IceBreakerEventLogger(AnalyticsLogger6 analyticsLogger) {
        super(analyticsLogger);
    }
}
