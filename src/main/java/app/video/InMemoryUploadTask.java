/*
 * Upload task with no state of its own; every argument is passed straight to UploadTask.
 */
package app.video;

public final class InMemoryUploadTask extends UploadTask {
    public InMemoryUploadTask(
            int uploadAttemptsRemaining, int sizeBytesRemaining, int insertAttemptsRemaining,
            UploadConfig uploadConfig, JsonGeneratorFactory jsonFactory
    ) {
        // The three remaining counts, the config and the JSON factory are passed unchanged to
        // UploadTask.
        super(uploadAttemptsRemaining, sizeBytesRemaining, insertAttemptsRemaining, uploadConfig, jsonFactory);
    }
}
