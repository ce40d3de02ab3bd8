package app.video;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad network's batched banner request (service 32888; the ad server can't be had).
 * It has no ads to serve: every request is answered with no fill, not from the cache and no
 * pending ad.
 */
public class AdBatchFetcher {
    public Pair<Boolean, ListenableFuture> fetch(String placementId, String breakpoints, int width, int height, String creativeId) {
        return Pair.create(false, null);
    }
}
