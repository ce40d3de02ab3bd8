/*
 * A read-only map, built once at class load, from the keys 1 to 6 to int values. Keys 3 and 4
 * share a value, as do keys 5 and 6.
 */
package app.video;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThreadColors {
    public static final Map COLORS;

    static {
        HashMap colors = new HashMap(6);
        colors.put(1, -7829368);
        colors.put(2, -65536);
        colors.put(3, -256);
        colors.put(4, -256);
        colors.put(5, -16711936);
        colors.put(6, -16711936);
        COLORS = Collections.unmodifiableMap(colors);
    }
}
