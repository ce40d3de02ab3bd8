package app.video;

import android.util.Log;

/**
 * A log that messages go to; the static members write to the Android log under a tag, or under a
 * class's simple name, formatting messages with arguments with String.format.
 */
public interface Logger {
    void log(String message);

    void log(String tag, String message, Throwable error);

    /** True when messages of this level (Log.DEBUG, Log.WARN...) are written. */
    static boolean isLoggable(int level) {
        return Log.isLoggable("video", level);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    static void warn(Class<?> source, String format, Object... args) {
        warn(source.getSimpleName(), format, args);
    }

    static void warn(String tag, Throwable error, String format, Object... args) {
        Log.w(tag, String.format(format, args), error);
    }

    static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    static void error(Class<?> source, Throwable error, String format, Object... args) {
        Log.e(source.getSimpleName(), String.format(format, args), error);
    }
}
