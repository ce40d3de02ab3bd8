/*
 * Handles a tap on the trailing link under a list-style inline CTA block. It logs a click named
 * "inline_cta". It then dispatches a LINK event that carries the url given by the binder, the
 * destination extracted from the link model and the session id, all reached through the holder's
 * scoped provider.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class InlineCtaBlockClickListener implements View.OnClickListener {
    public final InlineCtaBlockViewHolder holder;
    public final String url;
    public final GSTModelShape1S0000000 link;

    public InlineCtaBlockClickListener(InlineCtaBlockViewHolder holder, String url, GSTModelShape1S0000000 link) {
        this.holder = holder;
        this.url = url;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.holder.fbViewAdapter)).logClick("inline_cta");
        InlineCtaBlockViewHolder blockHolder = this.holder;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, blockHolder.fbViewAdapter);
        EventParams params = new EventParams(blockHolder.getContext(), this.url, EventWrapper.forUrl(UrlExtractor.extractUrl(this.link)));
        params.target = "inline_cta";
        params.eventType = ComponentType.LINK;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(3, 32789, this.holder.fbViewAdapter)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
    }
}
