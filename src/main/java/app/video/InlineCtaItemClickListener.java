/*
 * Handles a tap on one card in the scrolling CTA list. It looks up the card's CtaBlockModel in the
 * adapter by the stored position and logs a named click with the card's label. It then dispatches
 * a DEFAULT event built from the card's pageId and url plus the current session id.
 */
package app.video;

import android.view.View;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class InlineCtaItemClickListener implements View.OnClickListener {
    public final InlineCtaAdapter adapter;
    public final int position;

    public InlineCtaItemClickListener(InlineCtaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        InlineCtaAdapter ctaAdapter = this.adapter;
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, ctaAdapter.holder.fbViewAdapter)).logNamedClick(ctaAdapter.items.get(this.position).label, "inline_cta");
        InlineCtaBlockViewHolder blockHolder = this.adapter.holder;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, blockHolder.fbViewAdapter);
        // items is read by position several times here, and an index past the current list size
        // throws IndexOutOfBoundsException.
        EventParams params = new EventParams(blockHolder.getContext(), this.adapter.items.get(this.position).pageId, EventWrapper.forUrl(this.adapter.items.get(this.position).url));
        params.target = "inline_cta";
        params.eventType = ComponentType.DEFAULT;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(3, 32789, this.adapter.holder.fbViewAdapter)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
    }
}
