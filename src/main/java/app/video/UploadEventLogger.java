package app.video;

import java.util.Map;

/**
 * Logs a bug reporter event with its params (none when null).
 */
public final class UploadEventLogger {
    public static void logEvent(AnalyticsLogger6 logger, String name, Map<String, ?> params) {
        AnalyticsEvent event = logger.newEvent(name);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                event.putParam(entry.getKey(), entry.getValue());
            }
        }
        logger.log(event);
    }
}
