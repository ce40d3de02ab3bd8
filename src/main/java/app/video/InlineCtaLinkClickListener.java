/*
 * Handles a tap on the trailing link of a single-card inline CTA block bound by
 * InlineCtaViewBinder. It logs a click named "inline_cta". It then dispatches a LINK event with
 * the configured url, the destination extracted from the link model and the session id, each
 * resolved through the holder's scoped provider.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class InlineCtaLinkClickListener implements View.OnClickListener {
    public final InlineCtaViewHolder holder;
    public final String url;
    public final GSTModelShape1S0000000 link;

    public InlineCtaLinkClickListener(InlineCtaViewHolder holder, String url, GSTModelShape1S0000000 link) {
        this.holder = holder;
        this.url = url;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.holder.fbViewAdapter)).logClick("inline_cta");
        InlineCtaViewHolder viewHolder = this.holder;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, viewHolder.fbViewAdapter);
        EventParams params = new EventParams(viewHolder.getContext(), this.url, EventWrapper.forUrl(UrlExtractor.extractUrl(this.link)));
        params.target = "inline_cta";
        params.eventType = ComponentType.LINK;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(3, 32789, this.holder.fbViewAdapter)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
    }
}
