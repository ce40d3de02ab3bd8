package com.facebook.quicklog;

import android.os.SystemClock;
import android.util.Log;

import app.video.PerfMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Times performance markers: a marker (an id and an instance key) starts, collects points and
 * annotations, and on its end logs its duration, outcome (the action code) and what it collected.
 */
public class QuickPerformanceLogger {
    static final String TAG = "QuickPerformanceLogger";

    /** A running marker: when it started and what it has collected so far. */
    static final class Marker {
        final long startMs;
        final StringBuilder data = new StringBuilder();

        Marker(long startMs) {
            this.startMs = startMs;
        }
    }

    private final Map<Long, Marker> markers = new HashMap<>();

    private static long key(int markerId, int instanceKey) {
        return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
    }

    public long currentMonotonicTimestamp() {
        return SystemClock.uptimeMillis();
    }

    public void markerStart(int markerId) {
        markerStart(markerId, 0);
    }

    public synchronized void markerStart(int markerId, int instanceKey) {
        markers.put(key(markerId, instanceKey), new Marker(currentMonotonicTimestamp()));
    }

    public void markerStart(int markerId, int instanceKey, boolean unused) {
        markerStart(markerId, instanceKey);
    }

    public void markerStart(int markerId, int instanceKey, String name, String value) {
        markerStart(markerId, instanceKey);
        markerAnnotate(markerId, instanceKey, name, value);
    }

    public synchronized boolean isMarkerOn(int markerId, int instanceKey) {
        return markers.containsKey(key(markerId, instanceKey));
    }

    public boolean isMarkerOn(int markerId) {
        return isMarkerOn(markerId, 0);
    }

    /** Adds to a running marker's data; a marker that is off takes nothing. */
    private synchronized void add(int markerId, int instanceKey, String text) {
        Marker marker = markers.get(key(markerId, instanceKey));
        if (marker != null) {
            marker.data.append(' ').append(text);
        }
    }

    public void markerAnnotate(int markerId, int instanceKey, String name, String value) {
        add(markerId, instanceKey, name + "=" + value);
    }

    /** A number, flag or array value, as text ("[1, 2]" for an array). */
    public void markerAnnotate(int markerId, int instanceKey, String name, Object value) {
        String text = Arrays.deepToString(new Object[] {value});
        markerAnnotate(markerId, instanceKey, name, text.substring(1, text.length() - 1));
    }

    public void markerAnnotate(int markerId, String name, String[] values) {
        markerAnnotate(markerId, 0, name, (Object) values);
    }

    public void markerAnnotate(int markerId, String name, String value) {
        markerAnnotate(markerId, 0, name, value);
    }

    public void markerAnnotate(int markerId, String name, long value) {
        markerAnnotate(markerId, 0, name, String.valueOf(value));
    }

    public void markerPoint(int markerId, int instanceKey, String name, String data) {
        add(markerId, instanceKey, name + "@" + (currentMonotonicTimestamp() - startOf(markerId, instanceKey))
                + (data != null ? "(" + data + ")" : ""));
    }

    public void markerPoint(int markerId, int instanceKey, String name) {
        markerPoint(markerId, instanceKey, name, null);
    }

    public void markerPoint(int markerId, String name) {
        markerPoint(markerId, 0, name, null);
    }

    public void markerTag(int markerId, String tag) {
        add(markerId, 0, "#" + tag);
    }

    private synchronized long startOf(int markerId, int instanceKey) {
        Marker marker = markers.get(key(markerId, instanceKey));
        return marker != null ? marker.startMs : currentMonotonicTimestamp();
    }

    /** Ends the marker with the action code (2 success, 3 fail, 4 cancel...) and logs it. */
    public void markerEnd(int markerId, int instanceKey, short action) {
        Marker marker;
        synchronized (this) {
            marker = markers.remove(key(markerId, instanceKey));
        }
        if (marker != null) {
            Log.d(TAG, "marker " + markerId + "/" + instanceKey + " action " + action + " in "
                    + (currentMonotonicTimestamp() - marker.startMs) + "ms" + marker.data);
        }
    }

    public void markerEnd(int markerId, short action) {
        markerEnd(markerId, 0, action);
    }

    /** A one-off event of the marker id, logged when reported. */
    public EventBuilder markEventBuilder(int markerId, String name) {
        return new EventBuilder(markerId, name);
    }

    /** Annotations for the running marker, added together on commit. */
    public PerfMarker withMarker(int markerId, int instanceKey) {
        return new PerfMarker(this, markerId, instanceKey);
    }
}
