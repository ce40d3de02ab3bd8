/*
 * Upload task that adds a spool file, an event sink and a random per-instance id. It also opens
 * log-file writers, creating parent directories on demand and surfacing I/O failures as unchecked
 * throws.
 */
package app.video;

import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class PersistedUploadTask extends UploadTask {
    public final File spoolFile;
    public final EventSink sink;
    public final String uploadId;

    public PersistedUploadTask(
        int uploadAttemptsRemaining, int logBytesRemaining, int insertAttemptsRemaining,
        UploadConfig uploadConfig, JsonGeneratorFactory jsonFactory, File spoolFile, EventSink sink
    ) {
        super(uploadAttemptsRemaining, logBytesRemaining, insertAttemptsRemaining, uploadConfig,
            jsonFactory);
        this.spoolFile = spoolFile;
        this.sink = sink;
        // A fresh random UUID is generated for each instance, so two tasks built from the same
        // arguments still get different ids.
        this.uploadId = UUID.randomUUID().toString();
    }

    public static LogFileWriter openWriter(PersistedUploadTask task, File path, StreamSink sink) {
        try {
            // The path must have a parent, otherwise getParentFile returns null and this line
            // throws. The mkdirs call runs only when the parent is not already a directory.
            if (path.getParentFile().isDirectory() || path.getParentFile().mkdirs()) {
                // FileOutputStream(File) truncates an existing file, so each writer starts the
                // file empty.
                return new LogFileWriter(task, path, new FileOutputStream(path), sink);
            }
            throw new IOException(ExtraObjectsMethodsForWeb.$const$string(538) + path);
        } catch (IOException ioException) {
            // Written as a throw so the compiler sees this branch end; the IOException reaches
            // callers unchanged even though the method does not declare it.
            throw rethrow(ioException);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at run time, so any Throwable passes through
        // without a ClassCastException.
        throw (T) thrown;
    }
}
