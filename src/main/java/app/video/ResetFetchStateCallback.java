/*
 * Dispatcher that puts a checkout flow back into the FETCH state, disables its single-step fetcher
 * and then runs the flow's update callback if one is set. It always returns null.
 */
package app.video;

import com.facebook.litho.ComponentEventDispatcher;
import com.facebook.litho.ComponentAction;

public final class ResetFetchStateCallback implements ComponentEventDispatcher {
    public final TicketCheckoutFlow controller;

    public ResetFetchStateCallback(TicketCheckoutFlow ticketCheckoutFlow) {
        this.controller = ticketCheckoutFlow;
    }

    @Override
    public final Object AjR(ComponentAction componentAction, Object obj) {
        this.controller.state = ReservationState.FETCH;
        this.controller.singleStepFetcher.setEnabled(false);
        // The update callback is optional; when it is null the notification step is simply
        // skipped.
        Runnable runnable = ((BaseReservationCallback) this.controller).updateCallback;
        if (runnable != null) {
            runnable.run();
        }
        return null;
    }
}
