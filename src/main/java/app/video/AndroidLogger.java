/*
 * Static wrappers over android.util.Log at the info, debug, warning and error levels, each
 * resolving the caller's tag to a string and optionally formatting the message first. Many methods
 * are aliases that forward to another overload at the same level, so the output is the same
 * whichever name is used.
 */
package app.video;

import android.util.Log;

/**
 * Writes to the Android log. A tag is a string or a class (its simple name); a format is filled
 * in with String.format.
 */
public final class AndroidLogger {
    /**
     * Only the level check uses this tag; messages are written under the caller's tag.
     */
    private static final String TAG = "Logger2";

    private AndroidLogger() {
    }

    private static String tag(Object tag) {
        // A Class gives its simple name, so AndroidLogger.class becomes "AndroidLogger"; anything
        // else goes through String.valueOf, so null becomes "null".
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }

    private static String format(String format, Object... args) {
        // With no args the text is returned as is, so "100%" is logged verbatim; with args, a bad
        // pattern makes String.format throw IllegalFormatException.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    /** True when messages of the level (Log.VERBOSE...) are logged. */
    public static boolean log(int level) {
        // Answers for the fixed tag, not the caller's tag, so one level setting governs every
        // caller.
        return Log.isLoggable(TAG, level);
    }

    public static void log(Object tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void logf(Object tag, String format, Object... args) {
        Log.i(tag(tag), format(format, args));
    }

    public static void logDebug(Object tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void error(Object tag, String message) {
        Log.e(tag(tag), message);
    }

    public static void error(Object tag, String message, Throwable e) {
        Log.e(tag(tag), message, e);
    }

    /**
     * The throwable goes last to Log.e so that its stack trace follows the formatted text.
     */
    public static void error(Object tag, Throwable e, String format, Object... args) {
        Log.e(tag(tag), format(format, args), e);
    }

    public static void errorFormat(Object tag, String format, Object... args) {
        Log.e(tag(tag), format(format, args));
    }

    public static void logError(Object tag, String message) {
        error(tag, message);
    }

    public static void logError(Object tag, String message, Throwable e) {
        error(tag, message, e);
    }

    public static void logError(Object tag, Throwable e, String format, Object... args) {
        error(tag, e, format, args);
    }

    public static void logErrorFormat(Object tag, String format, Object... args) {
        errorFormat(tag, format, args);
    }

    public static void logErrorFormat(Object tag, Throwable e, String format, Object... args) {
        error(tag, e, format, args);
    }

    public static void logErrorFormatWithThrowable(Object tag, Throwable e, String format, Object... args) {
        error(tag, e, format, args);
    }

    public static void logException(Object tag, Throwable e, String message) {
        error(tag, e, message);
    }

    public static void logFormatted(Object tag, Throwable e, String format, Object... args) {
        error(tag, e, format, args);
    }

    public static void warn(Object tag, String message) {
        Log.w(tag(tag), message);
    }

    /**
     * Java picks this overload over the varargs one when the third argument is a Throwable, so
     * warn(tag, "msg", e) logs the stack trace.
     */
    public static void warn(Object tag, String message, Throwable e) {
        Log.w(tag(tag), message, e);
    }

    public static void warn(Object tag, String format, Object... args) {
        Log.w(tag(tag), format(format, args));
    }

    public static void warnException(Object tag, Throwable e, String message) {
        Log.w(tag(tag), message, e);
    }

    public static void warnFormat(Object tag, String format, Object... args) {
        warn(tag, format, args);
    }

    public static void warnFormatted(Object tag, Throwable e, String format, Object... args) {
        Log.w(tag(tag), format(format, args), e);
    }

    public static void logWarning(Object tag, String message) {
        warn(tag, message);
    }

    public static void logWarning(Object tag, String format, Object... args) {
        warn(tag, format, args);
    }
}
