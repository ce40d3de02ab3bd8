/*
 * Forwards a view click to the purchase controller, passing the model the store holds at click
 * time rather than one captured when the listener was built.
 */
package app.video;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    public final TicketPurchaseController checkoutHandler;
    public final BuyTicketsModelStore seatsState;

    public CheckoutClickListener(TicketPurchaseController checkoutHandler, BuyTicketsModelStore stateContainer) {
        this.checkoutHandler = checkoutHandler;
        this.seatsState = stateContainer;
    }

    @Override
    public final void onClick(View view) {
        checkoutHandler.beginPurchase(this.seatsState.model);
    }
}
