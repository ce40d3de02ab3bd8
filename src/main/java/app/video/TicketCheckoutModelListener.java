/*
 * Turns each buy-tickets model change into an async type 0 state update on the checkout button,
 * which stores the new model and rebuilds from it.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class TicketCheckoutModelListener implements BuyTicketsModelListener {
    public final ComponentContext context;

    public TicketCheckoutModelListener(ComponentContext c) {
        this.context = c;
    }

    @Override
    public final void onModelChanged(EventBuyTicketsModel model) {
        ComponentContext c = this.context;
        // Changes are dropped when there is no component scope.
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(0, new Object[]{model}), "updateState:EventTicketRegistrationCheckoutButton.onUpdateModel");
        }
    }
}
