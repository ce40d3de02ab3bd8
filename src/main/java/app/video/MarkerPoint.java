/*
 * Collects key=value pairs for a point on the marker given by id and instance key, then hands the
 * joined text to the logger on commit.
 */
package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * A named point of a running marker; its data goes with it on commit().
 */
public final class MarkerPoint {
    private final QuickPerformanceLogger logger;
    private final int markerId;
    private final int instanceKey;
    private final String name;
    private final StringBuilder data = new StringBuilder();

    public MarkerPoint(QuickPerformanceLogger logger, int markerId, int instanceKey, String name) {
        this.logger = logger;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
        this.name = name;
    }

    public MarkerPoint addData(String key, String value) {
        // Pairs are joined by commas: addData("a","1").addData("b","2") gives a=1,b=2.
        data.append(data.length() > 0 ? "," : "").append(key).append('=').append(value);
        return this;
    }

    public void commit() {
        // The buffer is not cleared, so a second commit sends the same data again.
        logger.markerPoint(markerId, instanceKey, name, data.toString());
    }
}
