/*
 * Handles a tap on the CTA in an IAStonehengeCTAFragment. The fragment's ctaType serves as both
 * the logged click name and the event target. A LINK event is dispatched to the given url with the
 * fragment's context, publisher id and session id, and each service is looked up through the
 * fragment's providers.
 */
package app.video;

import android.view.View;

import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class StonehengeCtaClickListener implements View.OnClickListener {
    public final IAStonehengeCTAFragment fragment;
    public final String url;

    public StonehengeCtaClickListener(IAStonehengeCTAFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        IAStonehengeCTAFragment ctaFragment = this.fragment;
        ((AnalyticsLogger2) ServiceLocator.getService(3, 32807, ctaFragment.providers)).logClick(ctaFragment.ctaType);
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, this.fragment.providers);
        EventParams params = new EventParams(this.fragment.getContext(), this.fragment.publisherId, EventWrapper.forUrl(this.url));
        params.target = this.fragment.ctaType;
        params.eventType = ComponentType.LINK;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(2, 32789, this.fragment.providers)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
    }
}
