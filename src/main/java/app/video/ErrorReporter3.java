package app.video;

import android.util.Log;

/**
 * The application's error reporter (service 9850), with the names some callers use for its
 * reports and warnings.
 */
public class ErrorReporter3 extends ErrorReporter {
    public void logError(String category, String message) {
        softReport(category, message);
    }

    public void reportError(String category, String message) {
        softReport(category, message);
    }

    public void logWarning(String category, String message) {
        Log.w("ErrorReporter", category + ": " + message);
    }
}
