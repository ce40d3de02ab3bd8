/*
 * Callback that BuyTicketsModelStore.setModel invokes with each newly stored model.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public interface BuyTicketsModelListener {
    void onModelChanged(EventBuyTicketsModel eventBuyTicketsModel);
}
