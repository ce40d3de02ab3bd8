package app.video;

import android.util.Log;

/* Stand-in for the Litho renderer's message reporter (outside code): messages go to the log. */
public final class RendererReporter {
    private RendererReporter() {
    }

    public static void report(ReportLevel level, String category, String message) {
        Log.e(category, message);
    }
}
