package app.video;

/** Adds actions to funnels (service 41737). */
public interface ExposureLogger {
    /** An action of the funnel's default instance; tag and payload may be null. */
    void logEvent(AnalyticsEventName funnel, String action, String tag, LoggingParams payload);

    void logFunnelAction(AnalyticsEventName funnel, int instanceId, String action, String tag, LoggingParams payload);
}
