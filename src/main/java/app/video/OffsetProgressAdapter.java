/*
 * Reports progress moved forward by a fixed offset against a fixed total, so the count carries on
 * from bytes that were already sent.
 */
package app.video;

public final class OffsetProgressAdapter implements ProgressListener {
    public final ProgressCallback listener;
    public final int offset;
    public final long total;

    public OffsetProgressAdapter(ProgressCallback progressCallback, int i, long j) {
        this.listener = progressCallback;
        this.offset = i;
        this.total = j;
    }

    @Override // app.video.ProgressListener
    public final void onBytesWritten(long sent) {
        // Example: offset 1000, 500 sent and total 4000 give onProgress(1500, 4000).
        this.listener.onProgress(this.offset + sent, this.total);
    }
}
