/*
 * Hands a fetched image to an ImageCallback. A still-image result goes to onResult and anything
 * else ends in onFailure. A null data source calls neither.
 */
package app.video;

public final class FallbackConsumer extends BaseDataSubscriber {
    public final ImageCallback callback;

    public FallbackConsumer(ImageCallback imageCallback) {
        this.callback = imageCallback;
    }

    public final void reportFailure(ImageDataSource dataSource) {
        this.callback.onFailure();
    }

    public final void reportResult(ImageDataSource dataSource) {
        if (dataSource != null) {
            CloseableReference closeableReference = (CloseableReference) dataSource.getResult();
            // A null or non-still result is closed here because the callback never receives it.
            if (closeableReference == null || !(closeableReference.get() instanceof DecodedStillImage)) {
                if (closeableReference != null) {
                    closeableReference.close();
                }
                this.callback.onFailure();
                return;
            }
            // The reference passes to the callback unclosed; closing it becomes the callback's
            // job.
            this.callback.onResult(closeableReference);
        }
    }
}
