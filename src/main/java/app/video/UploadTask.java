package app.video;

/**
 * An analytics upload: the attempts and bytes it may still spend, with the upload settings and the
 * JSON factory its batches are written with. Subclasses keep the batch in memory or in a spool file.
 */
public abstract class UploadTask {
    public final int uploadAttemptsRemaining;
    public final int sizeBytesRemaining;
    public final int insertAttemptsRemaining;
    public final UploadConfig uploadConfig;
    public final JsonGeneratorFactory jsonFactory;

    protected UploadTask(int uploadAttemptsRemaining, int sizeBytesRemaining, int insertAttemptsRemaining,
            UploadConfig uploadConfig, JsonGeneratorFactory jsonFactory) {
        this.uploadAttemptsRemaining = uploadAttemptsRemaining;
        this.sizeBytesRemaining = sizeBytesRemaining;
        this.insertAttemptsRemaining = insertAttemptsRemaining;
        this.uploadConfig = uploadConfig;
        this.jsonFactory = jsonFactory;
    }
}
