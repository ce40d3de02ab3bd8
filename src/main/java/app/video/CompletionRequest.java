/*
 * Pairs an article id with an optional completion listener.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.facebook.common.callercontext.CallerContext;

public final class CompletionRequest {
    public final String instantArticleId;
    public final CompletionListener listener;

    public CompletionRequest(String instantArticleId2, CompletionListener completionListener, CallerContext callerContext2) {
        this.instantArticleId = instantArticleId2;
        this.listener = completionListener;
        // Construction fails with NullPointerException when callerContext is null.
        Preconditions.checkNotNull(callerContext2);
    }
}
