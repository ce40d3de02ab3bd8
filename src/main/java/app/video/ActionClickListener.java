/*
 * Handles a tap on an offer link shown by a MeterWithOfferPresenter. Each tap logs a click keyed
 * by the stored url. It then dispatches a LINK event built from the presenter's context, its
 * publisher id, the url pulled from the offer model and the current session id. Finally it moves
 * the presenter to COMPLETED.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final MeterWithOfferPresenter presenter;
    public final String url;
    public final GSTModelShape1S0000000 offer;

    public ActionClickListener(MeterWithOfferPresenter presenter, String url, GSTModelShape1S0000000 offer) {
        this.presenter = presenter;
        this.url = url;
        this.offer = offer;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.presenter.providers)).logClick(this.url);
        MeterWithOfferPresenter meterPresenter = this.presenter;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, meterPresenter.providers);
        EventParams params = new EventParams(meterPresenter.context, meterPresenter.articleInfo.publisherId, EventWrapper.forUrl(UrlExtractor.extractUrl(this.offer)));
        params.target = this.url;
        params.eventType = ComponentType.LINK;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(1, 32789, this.presenter.providers)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
        // The state change comes after the event is handed to the dispatcher, so if any earlier
        // lookup throws, the presenter stays in its prior state.
        MeterWithOfferPresenter.transition(this.presenter, ComponentType.COMPLETED);
    }
}
