/*
 * Runs when a fetch of the overlay images completes: it matches each result to its uri by index,
 * hands still images to the holder's overlay processor and releases every result reference.
 */
package app.video;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.video.prefetch.image.util.ImagesBitmapFetcher;
import com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the bitmaps a fetch brought as the loading-status overlay's images: the primary uri's as
 * the first image, any other as the second. Results come in the order of the non-null uris.
 */
public final class ImagesBitmapFetchCallback implements FutureCallback<List<Object>> {
    private final ImagesBitmapFetcher fetcher;
    private final List<Uri> uris;

    public ImagesBitmapFetchCallback(ImagesBitmapFetcher fetcher, List<Uri> uris) {
        this.fetcher = fetcher;
        this.uris = uris;
    }

    @Override
    public void onSuccess(List<Object> results) {
        LoadingStatusExtras extras = fetcher.loadingStatusHolder.extras;
        // Null uris were not fetched, so dropping them lines each result index up with its uri:
        // with uris [a, null, b], result 1 belongs to b.
        List<Uri> fetched = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri != null) {
                fetched.add(uri);
            }
        }
        for (int i = 0; i < results.size(); i++) {
            CloseableReference reference = (CloseableReference) results.get(i);
            // A result that is not a still image, or that arrives when no overlay processor is
            // set, is not saved but is still closed below.
            if (extras != null && extras.overlayProcessor != null && reference.get() instanceof DecodedStillImage) {
                ImagesOverlayProcessor processor = extras.overlayProcessor;
                Bitmap bitmap = ((DecodedStillImage) reference.get()).getBitmap();
                boolean primary = fetched.get(i).equals(extras.primaryUri);
                ImagesOverlayProcessor.saveBitmap(processor, bitmap, primary ? processor.firstImageKey : processor.secondImageKey);
            }
            // The callback owns each reference, so each one is closed after use.
            CloseableReference.closeQuietly(reference);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        AndroidLogger.warn("ImagesBitmapFetchCallback", "Fetching the loading status images failed", t);
    }
}
