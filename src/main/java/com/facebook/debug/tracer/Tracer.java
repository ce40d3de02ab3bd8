package com.facebook.debug.tracer;

import android.os.Trace;

/**
 * Marks named sections of work in the system trace; each beginSection is closed by an endSection
 * on the same thread.
 */
public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    /** A section named by String.format(format, args). */
    public static void beginSection(String format, Object... args) {
        beginSection(String.format(format, args));
    }

    public static void endSection() {
        Trace.endSection();
    }
}
