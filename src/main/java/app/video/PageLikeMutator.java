/*
 * Contract for sending a like or unlike for a page id, returning the pending result as a
 * ListenableFuture.
 */
package app.video;

import com.google.common.util.concurrent.ListenableFuture;

public interface PageLikeMutator {
    ListenableFuture performLike(boolean liked, String pageId);
}
