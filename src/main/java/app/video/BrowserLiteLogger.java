package app.video;

import android.util.Log;

/**
 * The in-app browser's log: a tag and a format with its arguments.
 */
public final class BrowserLiteLogger {
    public static void log(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
