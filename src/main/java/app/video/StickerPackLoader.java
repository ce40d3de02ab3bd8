/*
 * Warms the image pipeline for a sticker URI string. prefetch parses the string, builds a fetch
 * request, starts the fetch with a shared caller context, and subscribes a PrefetchSubscriber on
 * an executor from the scoped registry.
 */
package app.video;


import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.ExecutorService;
import android.net.Uri;

public final class StickerPackLoader {
    public static final CallerContext callerContext = CallerContext.A0A(StickerPackLoader.class.getName());
    public ScopedProvider serviceRegistry;

    public StickerPackLoader(InjectorContext injectorContext) {
        this.serviceRegistry = new ScopedProvider(3, injectorContext);
    }

    public final void prefetch(Context context, String str) {
        ImageFetchRequest request = ImageFetchRequest.fromUri(Uri.parse(str));
        // If no request can be built from the URI, nothing is fetched or subscribed.
        ImageDataSource prefetchResult = request == null ? null : ((ImageFetchPipeline) ServiceLocator.get(2, 41222, this.serviceRegistry)).fetchImage(request, callerContext);
        if (prefetchResult != null) {
            prefetchResult.subscribe(new PrefetchSubscriber(this, context, null), (ExecutorService) ServiceLocator.get(0, 34304, this.serviceRegistry));
        }
    }
}
