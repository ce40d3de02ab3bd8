package app.video;

import android.util.Log;

/**
 * Writes to the Android log under a tag, or under a class's simple name; messages with arguments
 * are formatted with String.format.
 */
public final class Logger {
    private static final String TAG = "video";

    private Logger() {
    }

    /** True when messages of this level (Log.DEBUG, Log.WARN...) are written. */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public static void warn(Class<?> source, String format, Object... args) {
        warn(source.getSimpleName(), format, args);
    }

    public static void warn(String tag, Throwable error, String format, Object... args) {
        Log.w(tag, String.format(format, args), error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(Class<?> source, Throwable error, String format, Object... args) {
        Log.e(source.getSimpleName(), String.format(format, args), error);
    }
}
