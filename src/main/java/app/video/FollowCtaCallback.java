/*
 * Result callback for a follow request on an inline CTA. On success it logs an accepted action
 * unless told to skip logging. On error it queues a Litho state update named for updating the
 * following status. All of its inputs are fixed at construction.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class FollowCtaCallback extends AbstractResultCallback {
    public final boolean shouldSkipLog;
    public final SubscriptionManager eventLogger;
    public final CtaStatusTracker sessionStore;
    public final DocumentConfig pageStore;
    public final String pageIdValue;
    public final RichDocumentSessionTracker sessionTracker;
    public final ComponentContext componentContext;

    public FollowCtaCallback(boolean shouldSkipLog, SubscriptionManager eventLogger, CtaStatusTracker sessionStore, DocumentConfig pageStore, String pageIdValue, RichDocumentSessionTracker sessionTracker, ComponentContext componentContext) {
        this.shouldSkipLog = shouldSkipLog;
        this.eventLogger = eventLogger;
        this.sessionStore = sessionStore;
        this.pageStore = pageStore;
        this.pageIdValue = pageIdValue;
        this.sessionTracker = sessionTracker;
        this.componentContext = componentContext;
    }

    public final void onSuccess(Object obj) {
        if (!this.shouldSkipLog) {
            // The log carries the current article id, the config page id, the page id given here
            // and the session id, tagged INLINE_CTA.
            this.eventLogger.logActionAccepted(this.sessionStore.getCurrentArticleId(), this.pageStore.pageId, this.pageIdValue, this.sessionTracker.sessionId, "INLINE_CTA", null);
        }
    }

    public final void onError(ServiceException serviceException) {
        // The update is queued only while the context has an A04; state update 0 carries no
        // arguments.
        if (this.componentContext.A04 != null) {
            this.componentContext.A0E(new StateUpdate(0, new Object[0]), "updateState:BrandedInlinePageFollowCtaBlock.updateFollowingStatus");
        }
    }
}
