/*
 * Litho view holder for inline CTAs that gets the CTA status tracker, the event logger and the
 * session tracker from the service locator and reports impressions through them. pageId and
 * linkUrl are read when the impression is logged, so they must be filled first for the log to
 * carry them.
 */
package app.video;

import android.os.Bundle;

import com.facebook.litho.LithoView;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class InlineCtaBlockHolder extends LithoViewHolder {
    public String pageId;
    public String linkUrl;
    public RichDocumentSessionTracker sessionTracker;
    public CtaStatusTracker sessionStore;
    public SubscriptionManager eventLogger;

    public InlineCtaBlockHolder(LithoView lithoView) {
        super(lithoView);

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        sessionStore = CtaStatusTracker.getInstance(serviceLocator);
        eventLogger = SubscriptionManager.getInstance(serviceLocator);
        sessionTracker = RichDocumentSessionTracker.getInstance(serviceLocator);
    }

    @Override
    public final void logImpression(Bundle bundle) {
        super.logImpression(bundle);
        // Logged only when markCtaPending returns true; unlike the branded like view, this log
        // includes the session id.
        if (sessionStore.markCtaPending(this.linkUrl)) {
            eventLogger.logActionViewed(sessionStore.getCurrentArticleId(), this.pageId, this.linkUrl, sessionTracker.sessionId, "INLINE_CTA");
        }
    }
}
