/*
 * Passes a byte count to a ProgressCallback as both progress and total, so each report reads as
 * finished.
 */
package app.video;

public final class DirectProgressAdapter implements ProgressListener {
    public final ProgressCallback listener;

    public DirectProgressAdapter(ProgressCallback progressCallback) {
        this.listener = progressCallback;
    }

    @Override // app.video.ProgressListener
    public final void onBytesWritten(long sent) {
        this.listener.onProgress(sent, sent);
    }
}
