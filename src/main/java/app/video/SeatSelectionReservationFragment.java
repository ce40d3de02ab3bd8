/*
 * Fragment screen that starts a reservation for the buy-tickets model it receives, serves as the
 * booking callback, and renders the outcome with a component tree and a title bar that can show a
 * countdown. onFragmentCreate restores the model from saved state or arguments and starts a
 * reservation unless the model is already RESERVED. The view is built in onViewCreated, and
 * renderTree does nothing until then. onSuccess maps each reserved seat through
 * ReservedSeatMapper, which also narrows expiryTimeMs, then rebinds the countdown and re-renders.
 * Failure and error move the model to ERROR and re-render.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableMap;

import java.util.GregorianCalendar;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class SeatSelectionReservationFragment extends BaseFragment implements ReservationCallback {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSeatSelectionReservationFragment";
    public TicketFlowLogger analyticsLogger;
    public BookingController bookingController;
    private ComponentContext componentContext;
    public ReservationDialog dialog;
    /**
     * Earliest reservation expiry in epoch milliseconds, where -1 means no expiry.
     * ReservedSeatMapper lowers it and nothing here resets it, so values from earlier successes
     * still take part in the minimum.
     */
    public long expiryTimeMs = -1;
    public HeaderHelper headerHelper;
    private LithoView lithoView;
    private Context mContext;
    public ScopedProvider mScopedContext;
    public EventBuyTicketsModel mTicketsModel;
    public CheckoutFooterView titleBar;
    public TicketReservationCache ticketingLogger;

    /**
     * Marks the model RESERVING and starts booking with this fragment as the callback, so the
     * result arrives in onSuccess, onFailure or onError. When called before onViewCreated, the
     * renderTree call does nothing.
     */
    public static void startReservation(SeatSelectionReservationFragment seatSelectionReservationFragment, EventBuyTicketsModel eventBuyTicketsModel) {
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.RESERVING);
        seatSelectionReservationFragment.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        seatSelectionReservationFragment.bookingController.startBooking(seatSelectionReservationFragment.mTicketsModel, seatSelectionReservationFragment);
        renderTree(seatSelectionReservationFragment);
    }

    /**
     * The title is a plural string for the selected ticket count. A countdown controller is passed
     * to the title, and the timer is started, only when expiryTimeMs is a real time (not -1 or 0)
     * and the gate is on.
     */
    private void bindTitleCountdown() {
        ((CountdownTimerController) ServiceLocator.getInstance(1, 33348, this.mScopedContext)).checkoutStyle = CheckoutStyle.EVENT_TICKETING;
        CheckoutFooterView checkoutFooterView = this.titleBar;
        PaymentsTitleBarTitleStyle paymentsTitleBarTitleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
        String quantityString = getResources().getQuantityString(2131755094, this.mTicketsModel.getTotalSelectedQuantity());
        CountdownTimerController countdownTimerController = null;
        long j = this.expiryTimeMs;
        if (!(j == -1 || j == 0 || !isCountdownEnabled(this))) {
            countdownTimerController = (CountdownTimerController) ServiceLocator.getInstance(1, 33348, this.mScopedContext);
        }
        checkoutFooterView.titleBarHelper.setTitle(paymentsTitleBarTitleStyle, quantityString, 0, countdownTimerController);
        long j2 = this.expiryTimeMs;
        if (j2 != -1 && j2 != 0 && isCountdownEnabled(this)) {
            // Remaining time is measured with the injected Clock and then added to the calendar's
            // current time to get the end time. An expiry 90000 ms ahead yields remainingMs 90000
            // and an end 90 seconds from now.
            long remainingMs = this.expiryTimeMs - ((Clock) ServiceLocator.getInstance(0, 33585, this.mScopedContext)).now();
            CountdownTimerController countdownTimerController2 = (CountdownTimerController) ServiceLocator.getInstance(1, 33348, this.mScopedContext);
            CountdownParamsBuilder countdownParamsBuilder = new CountdownParamsBuilder();
            countdownParamsBuilder.showTimer = true;
            countdownParamsBuilder.dismissOnEnd = true;
            countdownParamsBuilder.endTimeMs = GregorianCalendar.getInstance().getTimeInMillis() + remainingMs;
            ModelUtils.checkNotNull(countdownParamsBuilder.endTimeMs, "endTimeMs");
            countdownParamsBuilder.remainingMs = remainingMs;
            countdownParamsBuilder.placeholder = "[[countdown_timer]]";
            countdownParamsBuilder.timerFormat = "%d:%02d";
            ModelUtils.checkNotNull("%d:%02d", "timerFormat");
            PaymentsCountdownTimerParams paymentsCountdownTimerParams = new PaymentsCountdownTimerParams(countdownParamsBuilder);
            boolean showTimer = paymentsCountdownTimerParams.showTimer;
            if (showTimer) {
                countdownTimerController2.params = paymentsCountdownTimerParams;
                Preconditions.checkArgument(showTimer);
            }
            countdownTimerController2.start();
            CountdownTimerController countdownTimerController3 = (CountdownTimerController) ServiceLocator.getInstance(1, 33348, this.mScopedContext);
            // Each run adds another expiry listener to the shared controller, and this runs from
            // both onViewCreated and onSuccess; onDestroy clears them all.
            CountdownExpiryListener countdownExpiryListener = new CountdownExpiryListener(this);
            countdownTimerController3.listeners.add(countdownExpiryListener);
        }
    }

    /**
     * Reads the same gate that SeatReservationCallback.onSuccess checks. Both the expiry
     * calculation and the EXPIRED state depend on it.
     */
    public static boolean isCountdownEnabled(SeatSelectionReservationFragment seatSelectionReservationFragment) {
        return ((GatekeeperStore3) ServiceLocator.getInstance(2, 9875, seatSelectionReservationFragment.mScopedContext)).isEnabled(290880955099583L);
    }

    /**
     * Does nothing until onViewCreated has set componentContext. After that, each call builds a
     * fresh component from the current mTicketsModel with retry and dismiss handlers and the
     * host's listener, and replaces the view's tree.
     */
    public static void renderTree(SeatSelectionReservationFragment seatSelectionReservationFragment) {
        ComponentContext renderContext = seatSelectionReservationFragment.componentContext;
        if (renderContext != null) {
            SeatSelectionReservationComponent component = new SeatSelectionReservationComponent(renderContext.androidContext);
            Component scopeComponent = renderContext.scopeComponent;
            // The owner key is copied only when the render context has a scope component.
            if (scopeComponent != null) {
                ((Component) component).ownerGlobalKey = scopeComponent.globalKey;
            }
            component.model = seatSelectionReservationFragment.mTicketsModel;
            component.onRetryClick = new SeatClickHandler(seatSelectionReservationFragment);
            component.onDismissClick = new SeatDismissHandler(seatSelectionReservationFragment);
            component.listener = (SeatSelectionReservationListener) seatSelectionReservationFragment.findHost(SeatSelectionReservationListener.class);
            ComponentTreeBuilder componentTreeBuilder = ComponentTree.A04(renderContext, component);
            componentTreeBuilder.incrementalMount = false;
            ComponentTree componentTree = componentTreeBuilder.build();
            seatSelectionReservationFragment.lithoView.A0e(componentTree);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the latest model under the same key that onFragmentCreate reads. A recreated
        // fragment therefore resumes with its current state and does not reserve again if it was
        // RESERVED.
        bundle.putParcelable("extra_event_ticketing_model", this.mTicketsModel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(getContext(), Activity.class);
        // The title bar must be set up before bindTitleCountdown, which writes the title into it.
        this.titleBar = (CheckoutFooterView) findViewById(2131370007);
        CheckoutFooterView checkoutFooterView = this.titleBar;
        ViewGroup viewGroup = (ViewGroup) getView();
        Preconditions.checkNotNull(viewGroup);
        checkoutFooterView.setUp(viewGroup, new ActivityBackHandler(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsTitleBarNavIconStyle.BACK_ARROW);
        bindTitleCountdown();
        // The view and the component context are assigned before renderTree, whose null guard
        // would otherwise skip rendering.
        this.lithoView = (LithoView) view.requireViewById(2131364006);
        this.componentContext = new ComponentContext(this.mContext);
        renderTree(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause reports completeReservation(0) to the ticketing logger, the same call that
        // SeatReservationCallback.start makes.
        this.ticketingLogger.completeReservation(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listeners stops expiry callbacks from reaching this destroyed fragment; the
        // timer's data source is cancelled only when one exists.
        CountdownTimerController countdownTimerController = (CountdownTimerController) ServiceLocator.getInstance(1, 33348, this.mScopedContext);
        if (countdownTimerController != null) {
            countdownTimerController.listeners.clear();
            CountdownTimerDataSource avatarDataSource = countdownTimerController.dataSource;
            if (avatarDataSource != null) {
                avatarDataSource.cancel();
            }
        }
        // The dialog is dismissed only when one was assigned.
        ReservationDialog reservationDialog = this.dialog;
        if (reservationDialog != null) {
            reservationDialog.dismiss();
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator instance = ServiceLocator.get(getContext());
        this.mScopedContext = new ScopedProvider(3, instance);
        this.headerHelper = HeaderHelper.create(instance);
        this.bookingController = new BookingController(instance);
        this.analyticsLogger = TicketFlowLogger.get(instance);
        this.ticketingLogger = TicketReservationCache.forContext(instance);
        // The themed context is created here because onCreateView and onViewCreated both use it
        // and run after this method.
        this.mContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        this.headerHelper.attach(this.mContext);
        setTitleBarView(this.headerHelper.titleBarView);
        // After recreation the saved bundle is read, otherwise the arguments; a missing model
        // fails checkNotNull.
        Parcelable parcelable = (bundle == null ? getArguments() : bundle).getParcelable("extra_event_ticketing_model");
        Preconditions.checkNotNull(parcelable);
        this.mTicketsModel = (EventBuyTicketsModel) parcelable;
        // Only a model that is not yet RESERVED starts a reservation, so a restored reserved
        // screen is shown without a new request.
        if (this.mTicketsModel.getReservationState() != ReservationState.RESERVED) {
            startReservation(this, this.mTicketsModel);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The inflater is cloned with the themed context, so the inflated layout picks up that
        // theme.
        return layoutInflater.cloneInContext(this.mContext).inflate(2132345352, viewGroup, false);
    }

    @Override
    public final void onStatusChanged(String str, String str2, boolean z) {
    }

    @Override
    public final void onResultReceived(GSTModelShape1S0000000 result, Object obj, Object obj2) {
    }

    /**
     * Performs the same ERROR transition as SeatReservationCallback.onFailure, but logs the event
     * with the updated model and re-renders the screen instead of running a callback.
     */
    @Override
    public final void onFailure(Throwable th) {
        this.ticketingLogger.cancelReservation("Null result from GraphQL");
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.ERROR);
        EventTicketingPurchaseData purchaseData = eventBuyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.errorMessage = getContext().getResources().getString(2131891239);
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_error");
        renderTree(this);
    }

    /**
     * Records an ATTEMPT_PURCHASE action, cancels with the server message and shows that same
     * message to the user.
     */
    @Override
    public final void onError(String str) {
        ((CheckoutActionTracker) ServiceLocator.getOptional(33340, this.mScopedContext)).recordAction("ATTEMPT_PURCHASE");
        this.ticketingLogger.cancelReservation(str);
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.ERROR);
        EventTicketingPurchaseData purchaseData = eventBuyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.errorMessage = str;
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_error");
        renderTree(this);
    }

    @Override
    public final boolean onSuccess(GSTModelShape1S0000000 graphQLEventTicketingSet) {
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        // The state is set to RESERVED before the seats are mapped, and it is decided again below
        // once the expiry is known.
        buyTicketsModelBuilder.setState(ReservationState.RESERVED);
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        // Indexes the current tiers by id for ReservedSeatMapper; uniqueIndex throws
        // IllegalArgumentException if two tiers share an id.
        ImmutableMap ticketTiersById = Maps.uniqueIndex(this.mTicketsModel.getTicketTiers(), new TierIdExtractor());
        // Mapping the seats also updates expiryTimeMs
        ImmutableList ticketTiers = ImmutableList.copyOf(Lists.transform(graphQLEventTicketingSet.getList(442), new ReservedSeatMapper(this, ticketTiersById)));
        EventBuyTicketsModel reservedModel = this.mTicketsModel;
        BuyTicketsModelBuilder reservedModelBuilder = new BuyTicketsModelBuilder(reservedModel);
        // The state is EXPIRED only when expiryTimeMs is exactly 0 with the gate on; -1 and real
        // times give RESERVED.
        reservedModelBuilder.setState(this.expiryTimeMs == 0 && isCountdownEnabled(this) ? ReservationState.EXPIRED : ReservationState.RESERVED);
        EventTicketingPurchaseData purchaseData = this.mTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.status = graphQLEventTicketingSet.getString(242);
        purchaseDataBuilder.expiryTimeMs = this.expiryTimeMs;
        reservedModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        // The model's tiers become the mapped seats, one tier for each reserved seat.
        reservedModelBuilder.ticketTiers = ticketTiers;
        ModelUtils.checkNotNull(ticketTiers, "ticketTiers");
        this.mTicketsModel = new EventBuyTicketsModel(reservedModelBuilder);
        // The countdown is rebound only for a real expiry time, so -1 and 0 leave the title bar as
        // onViewCreated set it.
        if (!(this.expiryTimeMs == 0 || this.expiryTimeMs == -1)) {
            bindTitleCountdown();
        }
        this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_shown");
        renderTree(this);
        return true;
    }
}
