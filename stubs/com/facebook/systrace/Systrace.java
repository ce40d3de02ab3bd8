package com.facebook.systrace;

import android.os.Trace;

/**
 * Stand-in for the maker's systrace library (trace sections by tag): sections go to the
 * platform's android.os.Trace; the tag is not kept.
 */
public final class Systrace {
    private Systrace() {
    }

    /** Ends the section begun last on this thread. */
    public static void A00(long tag) {
        Trace.endSection();
    }

    /** Begins a section on this thread. */
    public static void A01(long tag, String name) {
        Trace.beginSection(name);
    }

    /** Begins a section that may end on another thread. */
    public static void A02(long tag, String name, int cookie) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void A04(long tag, String name, int cookie) {
        Trace.endAsyncSection(name, cookie);
    }

    /** True while a trace is being recorded. */
    public static boolean A08(long tag) {
        return Trace.isEnabled();
    }
}
