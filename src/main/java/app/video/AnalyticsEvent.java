package app.video;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: its name and the params put on it, in the order they were put. An event
 * made by the analytics logger goes back to it on log(); a bare one is handed to a logger.
 */
public class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();
    private final AnalyticsLogger6 logger;

    public AnalyticsEvent(String name) {
        this(name, null);
    }

    AnalyticsEvent(String name, AnalyticsLogger6 logger) {
        this.name = name;
        this.logger = logger;
    }

    public final AnalyticsEvent putParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public final AnalyticsEvent putString(String key, String value) {
        return putParam(key, value);
    }

    public final AnalyticsEvent putInt(String key, int value) {
        return putParam(key, value);
    }

    public final AnalyticsEvent addString(String key, String value) {
        return putParam(key, value);
    }

    public final AnalyticsEvent addParam(String key, Object value) {
        return putParam(key, value);
    }

    public final AnalyticsEvent addObject(String key, Object value) {
        return putParam(key, value);
    }

    /** Only an event that has a logger to go to is worth filling. */
    public final boolean isSampled() {
        return logger != null;
    }

    public final void log() {
        if (logger != null) {
            logger.log(this);
        }
    }
}
