package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/** Told how fetching an event's ticket model ended. */
public interface ModelFetchListener {
    void onModelFetched(EventBuyTicketsModel model);

    void onModelFetchFailed();
}
