package com.facebook.breakpad;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/* Stand-in for the native crash reporter (outside code): keeps the custom data a crash report
 * would carry. */
public final class BreakpadManager {
    private static final Map<String, String> CUSTOM_DATA = new ConcurrentHashMap<>();

    private BreakpadManager() {
    }

    /** Sets the entry; the value is a format filled with the arguments. */
    public static void setCustomData(String key, String value, Object... args) {
        CUSTOM_DATA.put(key, args.length == 0 ? value : String.format(value, args));
    }

    public static void removeCustomData(String key) {
        CUSTOM_DATA.remove(key);
    }
}
