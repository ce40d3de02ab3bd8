package app.video;

/**
 * Accepts a ResultCallback to be queued for later delivery of a result.
 */
public interface CallbackRegistrar {
    void enqueue(ResultCallback resultCallback);
}
