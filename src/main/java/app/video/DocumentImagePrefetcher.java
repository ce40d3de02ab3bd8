/*
 * Prefetches images through the image pipeline with at most three fetches in flight. Requests wait
 * in pendingRequests; prefetchNext starts at most one of them per call, building an ImageRequest
 * from the request's instantArticleId as a URI with the default cache, recording that string in
 * inFlightUrls and subscribing a CompletionCallbackAdapter on a background executor.
 * onPrefetchFinished removes the finished URL and calls prefetchNext, so each completion starts at
 * most one new fetch.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequest.CacheChoice;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class DocumentImagePrefetcher implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.fetcher.DocumentImagePrefetcher";
    /**
     * Strings of fetches that have started and not yet been reported finished; its size enforces
     * the limit of three.
     */
    public final List inFlightUrls = new ArrayList();
    public ImageFetchPipeline imagePipeline;
    public final Queue pendingRequests = new LinkedList();

    public DocumentImagePrefetcher(Context context) {
        this.imagePipeline = (ImageFetchPipeline) ServiceLocator.get(41222, ServiceLocator.get(context));
    }

    public static void prefetchNext(DocumentImagePrefetcher prefetcher) {
        synchronized (prefetcher) {
            // Example: with three URLs in flight the call returns without polling, and the request
            // stays queued until onPrefetchFinished frees a slot.
            if (prefetcher.inFlightUrls.size() < 3) {
                // Reentrant lock on the same object already held above.
                synchronized (prefetcher) {
                    CompletionRequest request = (CompletionRequest) prefetcher.pendingRequests.poll();
                    if (request != null) {
                        ImageRequestBuilder builder = ImageRequestBuilder.of(Uri.parse(request.instantArticleId));
                        builder.cacheChoice = CacheChoice.DEFAULT;
                        ImageRequest imageRequest = builder.build();
                        // If no request is built, the polled request is dropped and no slot is
                        // taken.
                        if (imageRequest != null) {
                            ImageDataSource dataSource = prefetcher.imagePipeline.fetch(imageRequest, CallerContext.A05(DocumentImagePrefetcher.class));
                            prefetcher.inFlightUrls.add(request.instantArticleId);
                            dataSource.subscribe(new CompletionCallbackAdapter(request, prefetcher), BackgroundExecutors.DEFAULT);
                        }
                    }
                }
            }
        }
    }

    public static void onPrefetchFinished(DocumentImagePrefetcher prefetcher, String url) {
        synchronized (prefetcher) {
            // remove drops one matching entry; a URL that is not listed leaves the list unchanged,
            // but the next prefetch is still attempted.
            prefetcher.inFlightUrls.remove(url);
            prefetchNext(prefetcher);
        }
    }
}
