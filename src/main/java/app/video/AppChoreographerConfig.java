/*
 * Reads fourteen settings, eleven flags and three ints, once from the given SharedPreferences into
 * final fields, so an existing instance does not see later changes to the file.
 */
package app.video;

import android.content.SharedPreferences;

/**
 * The app choreographer's settings, from its preferences file: all off and one thread unless
 * set there.
 */
public final class AppChoreographerConfig {
    public final boolean sharedBackgroundEnabled;
    public final boolean sharedForegroundEnabled;
    public final boolean sharedImportantEnabled;
    public final boolean sharedNormalEnabled;
    public final boolean runSignalsInline;
    public final boolean useAltSignalExecutor;
    public final boolean deferSessionReadyEnabled;
    public final boolean enablePriorityBoost;
    /**
     * useMultipleThreads and threadCount come from separate keys and nothing here ties them, so
     * thread_count can read above 1 while multiple_threads is false.
     */
    public final boolean useMultipleThreads;
    public final boolean useStrictPriority;
    public final boolean busySignalsEnabled;
    public final int threadCount;
    public final int busyWaitMs;
    public final int signalDelayMs;

    /**
     * Package-private so that instances come from the reader; a key stored with the wrong type
     * makes getBoolean or getInt throw ClassCastException.
     */
    AppChoreographerConfig(SharedPreferences prefs) {
        sharedBackgroundEnabled = prefs.getBoolean("shared_background", false);
        sharedForegroundEnabled = prefs.getBoolean("shared_foreground", false);
        sharedImportantEnabled = prefs.getBoolean("shared_important", false);
        sharedNormalEnabled = prefs.getBoolean("shared_normal", false);
        runSignalsInline = prefs.getBoolean("run_signals_inline", false);
        useAltSignalExecutor = prefs.getBoolean("alt_signal_executor", false);
        deferSessionReadyEnabled = prefs.getBoolean("defer_session_ready", false);
        enablePriorityBoost = prefs.getBoolean("priority_boost", false);
        useMultipleThreads = prefs.getBoolean("multiple_threads", false);
        useStrictPriority = prefs.getBoolean("strict_priority", false);
        // The only default that is neither off nor 0; a stored value is used as is, 0 or negative
        // included.
        threadCount = prefs.getInt("thread_count", 1);
        busyWaitMs = prefs.getInt("busy_wait_ms", 0);
        busySignalsEnabled = prefs.getBoolean("busy_signals", false);
        signalDelayMs = prefs.getInt("signal_delay_ms", 0);
    }
}
