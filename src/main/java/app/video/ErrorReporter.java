package app.video;

import android.util.Log;

/**
 * Reports errors that the app recovers from ("soft" errors): each is written to the log under
 * its category, with its cause when there is one.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /** Reports a built error event. */
    public void report(SoftError event) {
        Log.w(TAG, event.category + ": " + event.message, event.cause);
    }

    public void report(String category, String message) {
        softReport(category, message, null);
    }

    public void softReport(String category, String message) {
        softReport(category, message, null);
    }

    public void softReport(String category, Throwable cause) {
        softReport(category, cause != null ? cause.getMessage() : null, cause);
    }

    public void softReport(String category, String message, Throwable cause) {
        report(new SoftError(category, message, cause));
    }

    /** Reports one error in samplingFrequency, chosen at random. */
    public void softReport(String category, String message, Throwable cause, int samplingFrequency) {
        if (samplingFrequency <= 1 || (int) (Math.random() * samplingFrequency) == 0) {
            softReport(category, message, cause);
        }
    }

    /** Logs a message without reporting it as an error. */
    public void log(String category, String message) {
        Log.i(TAG, category + ": " + message);
    }
}
