/*
 * Collects a one-off event's level and key=value annotations and writes them as one debug log line
 * when report is called.
 */
package com.facebook.quicklog;

import android.util.Log;

/**
 * A one-off performance event: its level and annotations are logged on report().
 */
public class EventBuilder {
    private final int markerId;
    private final String name;
    private final StringBuilder data = new StringBuilder();
    /**
     * Stays 0 unless setLevel is called.
     */
    private int level;

    public EventBuilder(int markerId, String name) {
        this.markerId = markerId;
        this.name = name;
    }

    public EventBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public EventBuilder annotate(String key, String value) {
        // Each annotation starts with a space, so report prints, for example, "event 7 load level
        // 2 a=1 b=x".
        data.append(' ').append(key).append('=').append(value);
        return this;
    }

    public void report() {
        // Nothing is reset afterwards, so each further report logs the same line again, plus any
        // annotations added since.
        Log.d(QuickPerformanceLogger.TAG, "event " + markerId + " " + name + " level " + level + data);
    }
}
