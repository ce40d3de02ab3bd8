package app.video;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Sends what the executors log through java.util.logging to the Android log.
 */
public final class ExecutorLogging {
    /** Set once the handler is on the executors' logger. */
    public static final AtomicBoolean installed = new AtomicBoolean();

    public static final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            Log.println(record.getLevel().intValue() >= Level.SEVERE.intValue() ? Log.ERROR : Log.WARN, "Executors",
                    record.getMessage() + "\n" + Log.getStackTraceString(record.getThrown()));
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    private ExecutorLogging() {
    }
}
