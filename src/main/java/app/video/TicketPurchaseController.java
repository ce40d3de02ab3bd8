/*
 * Drives one ticket purchase and reports progress through a TicketPurchaseListener. beginPurchase
 * moves the model to BUYING, logs the start, asks the BookingController to purchase with this
 * object as the callback, and shows a progress dialog. The callbacks rebuild the immutable model.
 * onStatusChanged stores the tokens, onResultReceived marks the model BOUGHT, and onFailure or
 * onError return it to CHECKOUT and show an error dialog that ends in onCancelled. A
 * purchaseFinished flag lets only the first terminal callback act, and the callbacks assert they
 * run on the UI thread.
 */
package app.video;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import android.app.ProgressDialog;
import java.util.List;
import com.facebook.graphservice.factory.GraphQLServiceFactory;

public final class TicketPurchaseController implements ReservationCallback {
    /**
     * Supplies the BookingController used both to purchase and to reset.
     */
    public ScopedProvider apiHelper;
    private final EventAnalyticsParams analyticsParams;
    private final TicketFlowLogger errorLogger;
    /**
     * Non-null only between beginPurchase and the first callback that dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Used here only to assert that callbacks run on the UI thread.
     */
    private final BackgroundThreadPoster progressController;
    /**
     * Set by the first terminal callback and never cleared in this class, so a controller handles
     * one purchase outcome.
     */
    private boolean purchaseFinished = false;
    public final TicketPurchaseListener listener;
    public final Context context;
    /**
     * Replaced rather than mutated: each state change builds a new model and passes it to the
     * listener.
     */
    public EventBuyTicketsModel ticketsModel;
    private final ScrollHelper ticketAnalytics;

    public TicketPurchaseController(InjectorContext context, EventAnalyticsParams analyticsParams, TicketPurchaseListener listener) {
        this.apiHelper = new ScopedProvider(1, context);
        this.context = ContextProvider.getContext(context);
        this.ticketAnalytics = ScrollHelper.getInstance(context);
        this.progressController = MainThreadExecutor.getInstance(context);
        this.errorLogger = TicketFlowLogger.getInstance(context);
        this.analyticsParams = analyticsParams;
        this.listener = listener;
    }

    /**
     * Requires ticketsModel to be set. Closes the progress dialog, returns the model to CHECKOUT
     * with the payment token cleared, publishes that model and resets the booking controller
     * before showing the dialog.
     */
    private void showErrorDialog(String message) {
        Preconditions.checkNotNull(this.ticketsModel);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        BuyTicketsModelBuilder updateCheckout = new BuyTicketsModelBuilder(this.ticketsModel);
        updateCheckout.setState(ReservationState.CHECKOUT);
        PurchaseDataBuilder purchaseData = new PurchaseDataBuilder(this.ticketsModel.getPurchaseData());
        EventBuyTicketsModel model = this.ticketsModel;
        // The order id survives only for reserved seating; any other seating type starts the next
        // attempt without one.
        purchaseData.orderId = model.getMetadata().seatAssignmentType == GraphQLEventSeatAssignmentType.RESERVED_SEATING ? model.getPurchaseData().orderId : null;
        purchaseData.paymentToken = null;
        updateCheckout.setPurchaseData(new EventTicketingPurchaseData(purchaseData));
        this.ticketsModel = new EventBuyTicketsModel(updateCheckout);
        this.listener.onModelUpdated(this.ticketsModel);
        ((BookingController) ServiceLocator.get(0, 33345, this.apiHelper)).reset();
        DialogBuilder dialog = new ThemedDialogBuilder(this.context);
        // An empty message falls back to the generic error title, while the message is still set
        // as the body.
        dialog.setTitle(StringUtil.isEmpty(message) ? this.context.getResources().getString(R.string.event_purchase_error_title) : message);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.dialog_ok, new CancelClickListener(this));
        PurchaseErrorCancelListener cancelListener = new PurchaseErrorCancelListener(this);
        dialog.params.onCancelListener = cancelListener;
        dialog.show();
    }

    /**
     * Stores the model that every later callback requires to be non-null.
     */
    public final void beginPurchase(EventBuyTicketsModel ticketsModel) {
        this.ticketsModel = ticketsModel;
        BuyTicketsModelBuilder updatePurchasing = new BuyTicketsModelBuilder(this.ticketsModel);
        updatePurchasing.setState(ReservationState.BUYING);
        this.ticketsModel = new EventBuyTicketsModel(updatePurchasing);
        this.listener.onModelUpdated(this.ticketsModel);
        this.ticketAnalytics.logPurchaseStarted(this.ticketsModel.getEventId(), this.ticketsModel.getLoggingInfo(), TicketSelectionUtil.getSelectionType(this.ticketsModel));
        ((BookingController) ServiceLocator.get(0, 33345, this.apiHelper)).purchaseTickets(null, this.ticketsModel, null, this.ticketsModel.getViewerInfo().purchaserContact, null, null, this.ticketsModel.getViewerInfo().savePaymentInfo, null, this.analyticsParams, this.ticketsModel.getEventId(), null, this);
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.show();
    }

    @Override
    public final void onFailure(Throwable error) {
        Preconditions.checkNotNull(this.ticketsModel);
        this.progressController.assertOnUiThread();
        // Only the first terminal outcome is handled; later failures or results are ignored.
        if (this.purchaseFinished) {
            return;
        }
        this.purchaseFinished = true;
        this.errorLogger.logEvent(this.ticketsModel, "purchase_error");
        // Shows the fixed error string and ignores the throwable's message.
        showErrorDialog(this.context.getString(R.string.event_purchase_error));
    }

    @Override
    public final void onStatusChanged(String serverToken, String clientToken, boolean savePaymentInfo) {
        Preconditions.checkNotNull(this.ticketsModel);
        this.progressController.assertOnUiThread();
        BuyTicketsModelBuilder merged = new BuyTicketsModelBuilder(this.ticketsModel);
        merged.setState(ReservationState.BUYING);
        PurchaseDataBuilder builder = new PurchaseDataBuilder(this.ticketsModel.getPurchaseData());
        builder.orderId = clientToken;
        builder.paymentToken = serverToken;
        merged.setPurchaseData(new EventTicketingPurchaseData(builder));
        ViewerInfoBuilder viewerBuilder = new ViewerInfoBuilder(this.ticketsModel.getViewerInfo());
        viewerBuilder.savePaymentInfo = savePaymentInfo;
        // The assignment runs inside the call, so the builder's viewerInfo is set first and then
        // null-checked.
        ModelUtils.checkNotNull(merged.viewerInfo = new EventTicketingViewerInfo(viewerBuilder), "viewerInfo");
        this.ticketsModel = new EventBuyTicketsModel(merged);
        this.listener.onModelUpdated(this.ticketsModel);
    }

    @Override
    public final void onResultReceived(GSTModelShape1S0000000 purchaseTicketsAsync, Object pendingTickets, Object recommendedInvites) {
        Preconditions.checkNotNull(this.ticketsModel);
        // The dialog is dismissed even if an outcome was already handled.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        this.progressController.assertOnUiThread();
        if (this.purchaseFinished) {
            return;
        }
        this.purchaseFinished = true;
        BuyTicketsModelBuilder merged = new BuyTicketsModelBuilder(this.ticketsModel);
        merged.setState(ReservationState.BOUGHT);
        PurchaseDataBuilder purchaseData = new PurchaseDataBuilder(this.ticketsModel.getPurchaseData());
        purchaseData.orderId = purchaseTicketsAsync.getStringField(242);
        // Both raw lists are converted into GST models through the global GraphQL service factory.
        purchaseData.pendingTickets = GSTModelShape1S0000000.fromTreeList((List) pendingTickets, GraphQLServiceFactory.get(), 2);
        purchaseData.recommendedInvites = GSTModelShape1S0000000.fromTreeList((List) recommendedInvites, GraphQLServiceFactory.get(), 2);
        String receiptUrl = purchaseTicketsAsync.getStringField(428);
        // A missing receipt URL in the result falls back to the one already on the model before
        // the null check.
        if (receiptUrl == null) {
            receiptUrl = this.ticketsModel.getPurchaseData().receiptUrl;
        }
        purchaseData.receiptUrl = receiptUrl;
        ModelUtils.checkNotNull(receiptUrl, "receiptUrl");
        merged.setPurchaseData(new EventTicketingPurchaseData(purchaseData));
        ViewerInfoBuilder viewerBuilder = new ViewerInfoBuilder(this.ticketsModel.getViewerInfo());
        // The saved-payment choice comes from the result and overrides the value onStatusChanged
        // stored.
        viewerBuilder.savePaymentInfo = purchaseTicketsAsync.getBooleanField(16);
        ModelUtils.checkNotNull(merged.viewerInfo = new EventTicketingViewerInfo(viewerBuilder), "viewerInfo");
        this.ticketsModel = new EventBuyTicketsModel(merged);
        // Success is reported through onPurchaseComplete instead of onModelUpdated.
        this.listener.onPurchaseComplete(this.ticketsModel);
    }

    @Override
    public final void onError(String errorMessage) {
        Preconditions.checkNotNull(this.ticketsModel);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        this.progressController.assertOnUiThread();
        if (this.purchaseFinished) {
            return;
        }
        this.purchaseFinished = true;
        this.ticketAnalytics.logPurchaseFailed(this.ticketsModel.getEventId(), GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        this.errorLogger.logEvent(this.ticketsModel, "purchase_error");
        new Throwable(errorMessage);
        showErrorDialog(errorMessage);
    }

    @Override
    public final boolean onSuccess(GSTModelShape1S0000000 ticketOrder) {
        return false;
    }
}
