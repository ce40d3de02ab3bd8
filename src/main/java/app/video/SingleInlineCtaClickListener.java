/*
 * Handles a tap on the main button of the card in a single-card inline CTA block. It logs a named
 * click with the card's label. It then dispatches a DEFAULT event to the card's url with its
 * pageId and the session id, each service being resolved through the holder's scoped provider.
 */
package app.video;

import android.view.View;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class SingleInlineCtaClickListener implements View.OnClickListener {
    public final InlineCtaViewHolder holder;
    public final CtaBlockModel cta;

    public SingleInlineCtaClickListener(InlineCtaViewHolder holder, CtaBlockModel cta) {
        this.holder = holder;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.holder.fbViewAdapter)).logNamedClick(this.cta.label, "inline_cta");
        InlineCtaViewHolder viewHolder = this.holder;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, viewHolder.fbViewAdapter);
        CtaBlockModel model = this.cta;
        // The page and destination come from the CtaBlockModel captured at bind time, not from the
        // config.
        EventParams params = new EventParams(viewHolder.getContext(), model.pageId, EventWrapper.forUrl(model.url));
        params.target = "inline_cta";
        params.eventType = ComponentType.DEFAULT;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(3, 32789, this.holder.fbViewAdapter)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
    }
}
