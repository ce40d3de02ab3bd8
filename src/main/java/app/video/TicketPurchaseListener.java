/*
 * Callbacks the purchase controller uses for model updates, completion with the BOUGHT model, and
 * cancellation.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public interface TicketPurchaseListener {
    void onCancelled();

    void onPurchaseComplete(EventBuyTicketsModel eventBuyTicketsModel);

    void onModelUpdated(EventBuyTicketsModel eventBuyTicketsModel);
}
