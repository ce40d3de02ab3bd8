/*
 * Fragment that hosts the registration and checkout step as a Litho component, kept in sync with
 * the shared model store. onFragmentCreate resolves dependencies, builds the purchase controller
 * with this fragment as its listener, and picks the model: from the arguments on first creation,
 * or from the saved bundle and the store on recreation. On recreation it finishes itself if no
 * order id exists, or resumes fetching a pending order. It listens to the store until onDestroy,
 * rebuilds the component on each model change, saves the store's model with the instance state,
 * and finishes the host activity once a purchase completes.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.base.Preconditions;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import android.app.ProgressDialog;

public final class TicketRegistrationFragment extends BaseFragment implements TicketPurchaseListener, BuyTicketsModelListener {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventTicketRegistrationFragment";
    private EventAnalyticsParams analyticsParams;
    private Context context;
    private ComponentContext componentContext;
    private TicketPurchaseController purchaseController;
    public APAProviderShape0S0000000 pricingProvider;
    public BuyTicketsModelStore ticketModelStore;
    private EventBuyTicketsModel ticketsModel;
    public CheckoutActionTracker ticketStateStore;
    private LithoView lithoView;

    /**
     * Builds a new registration component from the current ticketsModel on every call; callers
     * replace the LithoView's content with it rather than updating props.
     */
    private Component buildComponent(ComponentContext componentContext) {
        RegistrationCheckoutComponent registrationComponent = new RegistrationCheckoutComponent(componentContext.A09);
        Component scopeComponent = componentContext.A04;
        if (scopeComponent != null) {
            ((Component) registrationComponent).A09 = scopeComponent.A08;
        }
        registrationComponent.model = this.ticketsModel;
        // Seat events go to the host that implements SeatSelectionReservationListener, and
        // checkout actions go to purchaseController.
        registrationComponent.listener = (SeatSelectionReservationListener) findHost(SeatSelectionReservationListener.class);
        registrationComponent.checkoutHandler = this.purchaseController;
        return registrationComponent;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated through a clone bound to the themed context created in onFragmentCreate.
        return layoutInflater.cloneInContext(this.context).inflate(R.layout.event_single_step_ticketing, viewGroup, false);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.ticketModelStore = BuyTicketsModelStore.getInstance(injector);
        this.ticketStateStore = CheckoutActionTracker.getInstance(injector);
        this.pricingProvider = new APAProviderShape0S0000000(injector, 471);
        this.context = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, R.style.PaymentsTheme);
        // The analytics params are mandatory; checkNotNull throws if the argument is missing.
        Parcelable paramsExtra = getArguments().getParcelable("extra_event_analytic_params");
        Preconditions.checkNotNull(paramsExtra);
        this.analyticsParams = (EventAnalyticsParams) paramsExtra;
        // The controller is given this fragment, which implements TicketPurchaseListener, along
        // with the pricing provider and the analytics params.
        this.purchaseController = new TicketPurchaseController(this.pricingProvider, this.analyticsParams, this);
        // A null bundle means first creation, so the model comes from the required argument.
        if (bundle == null) {
            Parcelable modelExtra = getArguments().getParcelable("extra_event_ticketing_model");
            Preconditions.checkNotNull(modelExtra);
            this.ticketsModel = (EventBuyTicketsModel) modelExtra;
        } else {
            BuyTicketsModelStore buyTicketsModelStore = this.ticketModelStore;
            if (bundle != null) {
                // On recreation, a saved model replaces the store's content if one exists;
                // otherwise the store keeps the model it already holds.
                EventBuyTicketsModel savedModel = (EventBuyTicketsModel) bundle.getParcelable("buy_tickets_model_key");
                if (savedModel != null) {
                    buyTicketsModelStore.setModel(savedModel);
                }
            }
            this.ticketsModel = this.ticketModelStore.model;
            // With no order id there is nothing to resume, so the fragment finishes and returns
            // before publishing the model or registering as a listener.
            if (this.ticketsModel.getPurchaseData().orderId == null) {
                finishFragment();
                return;
            } else if (this.ticketsModel.getReservationState() == ReservationState.BUYING) {
                // Resume fetching the order that was pending before the fragment was recreated
                TicketPurchaseController controller = this.purchaseController;
                EventBuyTicketsModel model = this.ticketsModel;
                // The progress dialog is shown and the model is handed to the controller before
                // the pending order is fetched, with the controller as the callback.
                String pendingOrderId = model.getPurchaseData().orderId;
                if (pendingOrderId != null) {
                    (controller.progressDialog = new ProgressDialog(controller.context)).show();
                    controller.ticketsModel = model;
                    ((BookingController) ServiceLocator.resolve(0, 33345, controller.apiHelper)).fetchPendingOrder(pendingOrderId, controller);
                }
            }
        }
        // The chosen model is republished before this fragment is added as a listener, so
        // onModelChanged does not run for it.
        this.ticketModelStore.setModel(this.ticketsModel);
        this.ticketModelStore.listeners.add(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here stops store updates from reaching this fragment after it is
        // destroyed.
        this.ticketModelStore.listeners.remove(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the store's model rather than the field, so the bundle holds whatever was
        // published last; onFragmentCreate reads it back under the same key.
        EventBuyTicketsModel eventBuyTicketsModel = this.ticketModelStore.model;
        if (eventBuyTicketsModel != null) {
            bundle.putParcelable("buy_tickets_model_key", eventBuyTicketsModel);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(getContext(), Activity.class);
        CheckoutFooterView checkoutFooterView = (CheckoutFooterView) findViewById(R.id.payments_titlebar);
        // checkNotNull makes a missing root view fail here instead of inside setUp.
        checkoutFooterView.setUp((ViewGroup) Preconditions.checkNotNull(getView()), new BackPressActivityHandler(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsTitleBarNavIconStyle.BACK_ARROW);
        checkoutFooterView.setStyledTitle(PaymentsTitleBarTitleStyle.DEFAULT, getResources().getString(R.string.event_tickets_title), R.drawable.event_tickets_icon);
        // requireViewById throws if the id is absent, whereas findViewById would return null.
        this.lithoView = (LithoView) view.requireViewById(R.id.ticketing_litho);
        this.componentContext = new ComponentContext(this.context);
        // onModelChanged later reuses both lithoView and componentContext, which are set here.
        this.lithoView.setComponent(buildComponent(this.componentContext));
    }

    @Override
    public final void onModelChanged(EventBuyTicketsModel eventBuyTicketsModel) {
        // The model is assigned first because buildComponent reads ticketsModel.
        this.ticketsModel = eventBuyTicketsModel;
        this.lithoView.setComponent(buildComponent(this.componentContext));
    }

    @Override
    public final void onModelUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        // Model updates from the controller take the same path as store changes, but they are not
        // published to the store.
        onModelChanged(eventBuyTicketsModel);
    }

    @Override
    public final void onPurchaseComplete(EventBuyTicketsModel eventBuyTicketsModel) {
        Context context = getContext();
        if (context != null) {
            // When the context is null, nothing in this block runs. Otherwise the -1 reset means
            // the seating fragment's back press will no longer queue an abandoned-cart report.
            this.ticketStateStore.highestActionIndex = -1;
            TicketPurchaseLogger.logPurchase(eventBuyTicketsModel, this.analyticsParams, context);
            getHostActivity().finish();
        }
    }

    @Override
    public final void onCancelled() {
        // Cancellation just closes this fragment.
        finishFragment();
    }
}
