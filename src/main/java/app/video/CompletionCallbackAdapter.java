/*
 * Turns image data source callbacks into prefetch bookkeeping: it reports the request's article id
 * to the prefetcher and notifies the request's listener on success.
 */
package app.video;

/**
 * Forwards ImageDataSource callbacks to a CompletionRequest. Every callback except onProgress reports
 * the article id as finished to the prefetcher.
 */
public final class CompletionCallbackAdapter implements DataSourceSubscriber {
    private final CompletionRequest listener;
    /**
     * May be null. In that case every callback does nothing except the close in onFinish.
     */
    private final DocumentImagePrefetcher prefetcher;

    public CompletionCallbackAdapter(CompletionRequest completionCallback, DocumentImagePrefetcher prefetcher2) {
        this.listener = completionCallback;
        this.prefetcher = prefetcher2;
    }

    @Override
    public final void onProgress(ImageDataSource dataSource) {
    }

    @Override
    public final void onDismiss(ImageDataSource dataSource) {
        // The data source is closed only when a prefetcher is set.
        if (this.prefetcher != null) {
            DocumentImagePrefetcher.onPrefetchFinished(this.prefetcher, this.listener.instantArticleId);
            dataSource.close();
        }
    }

    @Override
    public final void onStart(ImageDataSource dataSource) {
        if (this.prefetcher != null) {
            DocumentImagePrefetcher.onPrefetchFinished(this.prefetcher, this.listener.instantArticleId);
        }
    }

    @Override
    public final void onFinish(ImageDataSource dataSource) {
        if (dataSource != null) {
            dataSource.close();
        }
        // The source is closed before this check. onComplete runs only when a prefetcher is set
        // and the source is null or finished.
        if (this.prefetcher != null && (dataSource == null || dataSource.isFinished())) {
            DocumentImagePrefetcher.onPrefetchFinished(this.prefetcher, this.listener.instantArticleId);
            CompletionListener completionListener = this.listener.listener;
            if ((completionListener != null) && completionListener != null) {
                completionListener.onComplete();
            }
        }
    }
}
