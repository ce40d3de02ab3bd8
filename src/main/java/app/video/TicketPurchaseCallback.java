/*
 * Purchase listener that keeps the shared model store current. On completion it fires the
 * single-step component's action, resets the checkout tracker and logs the purchase. Cancellation
 * is ignored.
 */
package app.video;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;

public final class TicketPurchaseCallback implements TicketPurchaseListener {
    public final EventAnalyticsParams analyticsParams;
    public final ComponentContext componentContext;
    public final BuyTicketsModelStore ticketModelStore;
    public final CheckoutActionTracker ticketStateStore;

    public TicketPurchaseCallback(BuyTicketsModelStore buyTicketsModelStore, ComponentContext componentContext, CheckoutActionTracker checkoutActionTracker, EventAnalyticsParams eventAnalyticsParams) {
        this.ticketModelStore = buyTicketsModelStore;
        this.componentContext = componentContext;
        this.ticketStateStore = checkoutActionTracker;
        this.analyticsParams = eventAnalyticsParams;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onModelUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        this.ticketModelStore.setModel(eventBuyTicketsModel);
    }

    @Override
    public final void onPurchaseComplete(EventBuyTicketsModel eventBuyTicketsModel) {
        Component component = this.componentContext.A04;
        // The action is reached through the context's current component, which must be a
        // SingleStepTicketingComponent; with no component, or a component with no action, nothing
        // is dispatched.
        ComponentAction action = component == null ? null : ((SingleStepTicketingComponent) component).componentAction;
        if (action != null) {
            // A fresh NoDataEvent serves as the payload, and the handler comes from the action's
            // own instance.
            NoDataEvent event = new NoDataEvent();
            action.instance.getHandler().AjR(action, event);
        }
        this.ticketModelStore.setModel(eventBuyTicketsModel);
        // An index of -1 means no checkout action has been taken, so a later back press in the
        // seating fragment will not queue an abandoned-cart report.
        this.ticketStateStore.highestActionIndex = -1;
        TicketPurchaseLogger.logPurchase(eventBuyTicketsModel, this.analyticsParams, this.componentContext.A09);
    }
}
