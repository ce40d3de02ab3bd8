package app.video;

/**
 * Forwards the cumulative bytes with a fixed total. For example, 300 sent gives onProgress(300,
 * 1000).
 */
public final class ProgressAdapter implements ProgressListener {
    public final ProgressCallback listener;
    public final long total;

    public ProgressAdapter(ProgressCallback progressCallback, long j) {
        this.listener = progressCallback;
        this.total = j;
    }

    @Override // app.video.ProgressListener
    public final void onBytesWritten(long sent) {
        this.listener.onProgress(sent, this.total);
    }
}
