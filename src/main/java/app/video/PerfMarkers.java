package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marker helpers.
 */
public final class PerfMarkers {
    private PerfMarkers() {
    }

    /** Ends a running marker as cancelled (action 4), with the reason annotated. */
    public static void cancelWithReason(QuickPerformanceLogger logger, int markerId, String reason) {
        if (logger.isMarkerOn(markerId)) {
            logger.markerAnnotate(markerId, "cancel_reason", reason);
            logger.markerEnd(markerId, (short) 4);
        }
    }
}
