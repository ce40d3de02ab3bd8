package app.video;

import android.content.Context;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad network's banner request (service 32887; the ad server can't be had). It has
 * no ads to serve: every request is answered with no fill, not from the cache and no pending ad.
 */
public class AdFetcher {
    public Pair<Boolean, ListenableFuture> fetch(Context context, String placementId, String breakpoints, int width, int height, String creativeId) {
        return Pair.create(false, null);
    }
}
