package app.video;

import android.util.Log;

/**
 * The log that messages go to unless another is set: the Android log.
 */
public final class DefaultLogger implements Logger {
    @Override
    public void log(String message) {
        Log.i("video", message);
    }

    @Override
    public void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
