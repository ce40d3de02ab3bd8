/*
 * Handles a tap on a popular offer shown by MeterWithOfferPresenter. It logs a named click under
 * "meter_with_popular_offer" using one string field of the offer model. It then dispatches a
 * DEFAULT event to another string field of the offer, with the presenter's publisher id and
 * session id. Finally it moves the presenter to COMPLETED.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class PopularOfferClickListener implements View.OnClickListener {
    public final MeterWithOfferPresenter presenter;
    public final GSTModelShape1S0000000 offer;

    public PopularOfferClickListener(MeterWithOfferPresenter presenter, GSTModelShape1S0000000 offer) {
        this.presenter = presenter;
        this.offer = offer;
    }

    @Override
    public final void onClick(View view) {
        ((AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.presenter.providers)).logNamedClick(this.offer.getStringField(349), "meter_with_popular_offer");
        MeterWithOfferPresenter meterPresenter = this.presenter;
        LinkingActionDispatcher eventLogger = (LinkingActionDispatcher) ServiceLocator.getService(5, 32858, meterPresenter.providers);
        EventParams params = new EventParams(meterPresenter.context, meterPresenter.articleInfo.publisherId, EventWrapper.forUrl(this.offer.getStringField(502)));
        params.target = "meter_with_popular_offer";
        params.eventType = ComponentType.DEFAULT;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(1, 32789, this.presenter.providers)).sessionId;
        eventLogger.logEvent(new EventWrapper(params));
        // As in ActionClickListener, the COMPLETED transition runs only after the event has been
        // dispatched.
        MeterWithOfferPresenter.transition(this.presenter, ComponentType.COMPLETED);
    }
}
