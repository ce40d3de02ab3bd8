package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Annotations for one running marker, added to it together on commit().
 */
public final class PerfMarker {
    private final QuickPerformanceLogger logger;
    private final int markerId;
    private final int instanceKey;
    private final Map<String, String> annotations = new LinkedHashMap<>();

    public PerfMarker(QuickPerformanceLogger logger, int markerId, int instanceKey) {
        this.logger = logger;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
    }

    public PerfMarker annotate(String name, String value) {
        annotations.put(name, value);
        return this;
    }

    /** A point of this marker, named, with its data added on commit(). */
    public MarkerPoint point(String name) {
        return new MarkerPoint(logger, markerId, instanceKey, name);
    }

    public void commit() {
        for (Map.Entry<String, String> e : annotations.entrySet()) {
            logger.markerAnnotate(markerId, instanceKey, e.getKey(), e.getValue());
        }
    }
}
