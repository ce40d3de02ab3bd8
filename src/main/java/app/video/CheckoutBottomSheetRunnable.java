/*
 * Runnable that logs the checkout action with the controller's logging info, the captured model's
 * order id and its selection type. It then starts the purchase with the model held by the
 * controller's store.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class CheckoutBottomSheetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.singlestep.EventTicketingSingleStepCheckoutBottomSheetController$2";
    public final TicketCheckoutFlow controller;
    public final EventBuyTicketsModel ticketsModel;

    public CheckoutBottomSheetRunnable(TicketCheckoutFlow ticketCheckoutFlow, EventBuyTicketsModel eventBuyTicketsModel) {
        this.controller = ticketCheckoutFlow;
        this.ticketsModel = eventBuyTicketsModel;
    }

    @Override
    public final void run() {
        this.controller.actionLogger.log(this.controller.loggingInfo, this.ticketsModel.getPurchaseData().orderId, TicketSelectionUtil.getSelectionType(this.ticketsModel));
        // The purchase uses the store's current model, not the captured ticketsModel, which feeds
        // only the log entry above.
        this.controller.requestController.beginPurchase(this.controller.modelStore.model);
    }
}
