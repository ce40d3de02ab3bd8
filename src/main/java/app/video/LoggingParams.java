package app.video;

import java.util.LinkedHashMap;
import java.util.Map;

/** The payload of a funnel action: named values, in the order they were put. */
public final class LoggingParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static LoggingParams create() {
        return new LoggingParams();
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }
}
