/*
 * Logs share-sheet funnel actions. logAction forwards an action name and optional params to the
 * funnel logger, tagged with this instance's funnel id and session id. The params may be null, as
 * the search listener passes.
 */
package app.video;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class FunnelEventLogger {
    public final ExposureLogger funnelLogger;
    public final int funnelId;
    public final String sessionId;

    public static void logAction(FunnelEventLogger funnelEventLogger, String str, LoggingParams loggingParams) {
        funnelEventLogger.funnelLogger.logFunnelAction(AnalyticsEventName.SHARE_SHEET_FUNNEL, funnelEventLogger.funnelId, str, funnelEventLogger.sessionId, loggingParams);
    }

    public FunnelEventLogger(InjectorContext injector, int i, String str) {
        this.funnelLogger = FunnelLoggerImpl.getInstance(injector);
        this.funnelId = i;
        this.sessionId = str;
    }
}
