/*
 * Starts subscribe and unsubscribe requests for a profile id, each returning a ListenableFuture.
 */
package app.video;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProfileSubscriptionService {
    ListenableFuture subscribeToProfile(String str, String str2);

    ListenableFuture unsubscribeFromProfile(String str, String str2);
}
