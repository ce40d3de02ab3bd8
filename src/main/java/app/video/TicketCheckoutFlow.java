/*
 * Drives a fetch-then-purchase ticket flow outside Litho. It owns a SingleStepFetcher and a
 * TicketPurchaseController that both report back to this object, keeps its own ReservationState,
 * and shares the scoped BuyTicketsModelStore and CheckoutActionTracker. Fetch results update the
 * store and state and then run the update callback inherited from BaseReservationCallback.
 * Purchase results update the store, freeze the tracker, launch the success screen and dismiss.
 * Destruction logs a closing event and tears down the fetcher's profile session.
 */
package app.video;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.inject.APAProviderShape0S0000000;

public final class TicketCheckoutFlow extends BaseReservationCallback implements SeatSelectionReservationListener, TicketPurchaseListener, OnCancelListener, ModelFetchListener {
    private final APAProviderShape0S0000000 fetcherProvider;
    public final TicketFlowLogger analyticsLogger;
    private final APAProviderShape0S0000000 requestControllerProvider;
    public final APAProviderShape0S0000000 reservationProvider;
    public final BuyTicketsLoggingInfo loggingInfo;
    public final BuyTicketsModelStore modelStore;
    public final PagesHomeTabSurfaceSpec sectionsHelper;
    public final ScrollHelper scrollHelper;
    public final TicketPurchaseController requestController;
    public final SingleStepFetcher singleStepFetcher;
    public final String eventId;
    private final CheckoutActionTracker actionTracker;
    /**
     * onModelFetched and onModelFetchFailed set this to LOADED or ERROR before running the update
     * callback.
     */
    public ReservationState state = ReservationState.FETCH;
    private final Context context;
    private final EventAnalyticsParams analyticsParams;

    @Override
    public final void onReserveSeats(EventBuyTicketsModel eventBuyTicketsModel) {
        // Every seat-selection callback throws IllegalArgumentException, so this flow must not be
        // handed to code that invokes them.
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatRemoved(String str) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatSelected(String str) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatsChanged(EventBuyTicketsModel eventBuyTicketsModel) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatsConfirmed(String str, String str2, String str3) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onTicketsUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onTimerTick(int i) {
        throw new IllegalArgumentException("Unsupported");
    }

    /**
     * Does nothing; unlike TicketCheckoutController.onCancelled, a cancelled purchase leaves the
     * flow open.
     */
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onCancel() {
        ((BaseReservationCallback) this).dismiss();
    }

    @Override
    public final void onModelFetchFailed() {
        // The state is set before the callback runs, so the callback sees ERROR.
        this.state = ReservationState.ERROR;
        Runnable runnable = ((BaseReservationCallback) this).updateCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onModelUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        // Unlike TicketCheckoutController, updates from the purchase controller are written to the
        // store, which notifies its listeners, and no update callback runs.
        this.modelStore.setModel(eventBuyTicketsModel);
    }

    @Override
    public final void onModelFetched(EventBuyTicketsModel eventBuyTicketsModel) {
        BuyTicketsModelStore buyTicketsModelStore = this.modelStore;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        // This is the same stamping as in ModelFetchCallback: the stored copy carries metadata
        // with loadState 2.
        MetadataBuilder metadataBuilder = new MetadataBuilder(eventBuyTicketsModel.getMetadata());
        metadataBuilder.loadState = 2;
        ModelUtils.checkNotNull(buyTicketsModelBuilder.metadata = new EventTicketingMetadata(metadataBuilder), "metadata");
        buyTicketsModelStore.setModel(new EventBuyTicketsModel(buyTicketsModelBuilder));
        // The store is written before the state and the callback, so a callback that re-reads the
        // store sees the new model.
        this.state = ReservationState.LOADED;
        Runnable runnable = ((BaseReservationCallback) this).updateCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onDestroy() {
        // Base teardown runs first. Logging then reads loggingInfo.sessionId, so loggingInfo must
        // not be null.
        super.onDestroy();
        this.analyticsLogger.newEvent(this.eventId, this.loggingInfo.sessionId, "ticket_flow_closed").log();
        ProfileSessionController profileSessionController = this.singleStepFetcher.sessionController;
        if (profileSessionController != null) {
            profileSessionController.destroy();
        }
    }

    @Override
    public final void onPurchaseComplete(EventBuyTicketsModel eventBuyTicketsModel) {
        this.modelStore.setModel(eventBuyTicketsModel);
        // A tracker index of -1 stops later recordAction calls from replacing the recorded action.
        this.actionTracker.highestActionIndex = -1;
        PurchaseSuccessLauncher.launch(eventBuyTicketsModel, this.analyticsParams, this.context);
        ((BaseReservationCallback) this).dismiss();
    }

    public TicketCheckoutFlow(InjectorContext injectorContext, String str, EventAnalyticsParams eventAnalyticsParams, BuyTicketsLoggingInfo buyTicketsLoggingInfo) {
        this.modelStore = BuyTicketsModelStore.getInstance(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.sectionsHelper = PagesHomeTabSurfaceSpec.getInstance(injectorContext);
        this.scrollHelper = ScrollHelper.getInstance(injectorContext);
        this.requestControllerProvider = new APAProviderShape0S0000000(injectorContext, 471);
        this.actionTracker = CheckoutActionTracker.getInstance(injectorContext);
        this.reservationProvider = new APAProviderShape0S0000000(injectorContext, 473);
        this.fetcherProvider = new APAProviderShape0S0000000(injectorContext, 477);
        this.analyticsLogger = TicketFlowLogger.getInstance(injectorContext);
        this.eventId = str;
        this.loggingInfo = buyTicketsLoggingInfo;
        this.analyticsParams = eventAnalyticsParams;
        // The sections helper is given the context during construction, before this object is
        // passed as listener to the controller and fetcher.
        this.sectionsHelper.attachContext(this.context);
        this.requestController = new TicketPurchaseController(this.requestControllerProvider, eventAnalyticsParams, this);
        // Unlike initState in SingleStepTicketingComponent, no fetch call follows the fetcher's
        // construction here.
        this.singleStepFetcher = new SingleStepFetcher(this.fetcherProvider, str, buyTicketsLoggingInfo, this);
    }
}
