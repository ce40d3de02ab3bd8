package app.video;

import android.content.Context;

/**
 * Subscribes to a sticker pack image prefetch: the fetch itself warms the image cache, so the
 * fetched image is only released (BaseDataSubscriber closes it).
 */
public final class PrefetchSubscriber extends BaseDataSubscriber {
    public PrefetchSubscriber(StickerPackLoader loader, Context context, Object unused) {
    }

    @Override
    public void reportResult(ImageDataSource dataSource) {
        CloseableReference.closeQuietly((CloseableReference) dataSource.getResult());
    }

    @Override
    public void reportFailure(ImageDataSource dataSource) {
    }
}
