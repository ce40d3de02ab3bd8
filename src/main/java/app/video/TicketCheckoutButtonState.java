/*
 * Holds the checkout button's current model. A type 0 update replaces it with the model in
 * args[0].
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class TicketCheckoutButtonState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel currentModel;

    public void applyStateUpdate(StateUpdate update) {
        Object[] args = update.args;
        // Any other update type is ignored.
        if (update.type == 0) {
            StateHolder modelHolder = new StateHolder();
            modelHolder.set(this.currentModel);
            modelHolder.set((EventBuyTicketsModel) args[0]);
            this.currentModel = (EventBuyTicketsModel) modelHolder.value;
        }
    }
}
