/*
 * Checkout controller for a model that is already loaded. The constructor publishes that model to
 * the scoped BuyTicketsModelStore and creates a TicketPurchaseController that reports back to this
 * object. Model updates only trigger the update callback inherited from BaseReservationCallback,
 * and cancellation dismisses. A completed purchase is logged, freezes the CheckoutActionTracker
 * and finishes the hosting Activity.
 */
package app.video;

import android.app.Activity;
import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.APAProviderShape0S0000000;

public final class TicketCheckoutController extends BaseReservationCallback implements TicketPurchaseListener {
    private final APAProviderShape0S0000000 requestControllerProvider;
    private final CheckoutActionTracker actionTracker;
    public final BuyTicketsModelStore modelStore;
    private final Context context;
    public final TicketPurchaseController requestController;
    public final SeatSelectionReservationListener reservationListener;
    private final EventAnalyticsParams analyticsParams;

    @Override
    public final void onCancelled() {
        dismiss();
    }

    @Override
    public final void onModelUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        // The updated model itself is not stored here; only the refresh callback runs, if one is
        // set.
        Runnable runnable = ((BaseReservationCallback) this).updateCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onPurchaseComplete(EventBuyTicketsModel eventBuyTicketsModel) {
        TicketPurchaseLogger.logPurchase(eventBuyTicketsModel, this.analyticsParams, this.context);
        // Once the index is -1, recordAction can no longer replace the recorded action.
        this.actionTracker.highestActionIndex = -1;
        // Walks the context wrappers to the Activity; when none is found, nothing is finished.
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(this.context, Activity.class);
        if (activity != null) {
            activity.finish();
        }
    }

    public TicketCheckoutController(InjectorContext injectorContext, EventAnalyticsParams eventAnalyticsParams, EventBuyTicketsModel eventBuyTicketsModel, SeatSelectionReservationListener seatSelectionReservationListener) {
        this.requestControllerProvider = new APAProviderShape0S0000000(injectorContext, 471);
        this.actionTracker = CheckoutActionTracker.getInstance(injectorContext);
        this.modelStore = BuyTicketsModelStore.getInstance(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.requestController = new TicketPurchaseController(this.requestControllerProvider, eventAnalyticsParams, this);
        this.reservationListener = seatSelectionReservationListener;
        this.analyticsParams = eventAnalyticsParams;
        // Storing the model last notifies every listener registered on the store.
        this.modelStore.setModel(eventBuyTicketsModel);
    }
}
