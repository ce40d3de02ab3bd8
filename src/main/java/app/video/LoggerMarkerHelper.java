/*
 * Static helper that records a named point on a running marker by passing straight to the logger's
 * markerPoint.
 */
package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marks points of a performance marker.
 */
public final class LoggerMarkerHelper {
    private LoggerMarkerHelper() {
    }

    public static void markPoint(QuickPerformanceLogger logger, int markerId, String name) {
        logger.markerPoint(markerId, name);
    }
}
