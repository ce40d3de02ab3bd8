package app.video;

/**
 * Told the running total of bytes an upload stream has written so far.
 */
public interface ProgressListener {
    void onBytesWritten(long sent);
}
