/*
 * Formats a counter map as "name=value" pairs joined by ", " and sorted by name.
 */
package app.video;

import java.util.Map;
import java.util.TreeMap;

/**
 * Formats counters as "name=value" pairs sorted by name.
 */
public final class StatsFormatter {
    public static String format(Map<String, Long> counters) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts the entries by key: {b=2, a=1} gives "a=1, b=2", and an
        // empty map gives "".
        for (Map.Entry<String, Long> entry : new TreeMap<>(counters).entrySet()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
