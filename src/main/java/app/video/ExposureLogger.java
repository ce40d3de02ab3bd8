package app.video;

/** Adds actions to funnels (service 41737). */
public interface ExposureLogger {
    /** An action of the funnel's default instance; tag and payload may be null. */
    void logEvent(AnalyticsEventName funnel, String action, String tag, LoggingParams payload);

    void logFunnelAction(AnalyticsEventName funnel, int instanceId, String action, String tag, LoggingParams payload);

    default void startFunnel(AnalyticsEventName funnel, int instanceId) {
        logFunnelAction(funnel, instanceId, "funnel_start", null, null);
    }

    default void addFunnelTag(AnalyticsEventName funnel, int instanceId, String tag) {
        logFunnelAction(funnel, instanceId, "funnel_tag", tag, null);
    }

    default void endFunnel(AnalyticsEventName funnel, int instanceId) {
        logFunnelAction(funnel, instanceId, "funnel_end", null, null);
    }

    /** Starts the funnel's default instance: a screen's exposure begins. */
    default void startExposure(AnalyticsEventName funnel) {
        logEvent(funnel, "funnel_start", null, null);
    }

    default void endExposure(AnalyticsEventName funnel) {
        logEvent(funnel, "funnel_end", null, null);
    }

    /** What the exposed screen shows, as an action of the default instance. */
    default void logExposure(AnalyticsEventName funnel, String action, String tag) {
        logEvent(funnel, action, tag, null);
    }
}
