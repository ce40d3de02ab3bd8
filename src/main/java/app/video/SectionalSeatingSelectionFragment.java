/*
 * Fragment that shows an event's sectional seat chart in a Litho tree, under a payments title bar
 * whose cross button cancels the activity. onFragmentCreate must run first: it resolves
 * dependencies, reads the required ticket model from the arguments, publishes it to the shared
 * store and registers FragmentModelUpdater to keep ticketsModel in sync. onViewCreated then sets
 * up the title bar, an optional action button gated by configuration, and the seat selection
 * component, which is wired to the model, the hold manager and the host listener. Back press may
 * queue an abandoned-cart report and returns false; onPause calls release(0) on the hold manager.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import X.G7t;
import X.G7u;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTreeBuilder;

public final class SectionalSeatingSelectionFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSectionalSeatingSelectionFragment";
    public AbandonCartRecorder abandonCartRecorder;
    private Context context;
    public GatekeeperHolder gatekeepers;
    public G7t ticketLogger;
    /**
     * Shared model store; this fragment publishes the argument model to it on create and listens
     * there for replacements.
     */
    public BuyTicketsModelStore ticketModelStore;
    /**
     * Current model: read first from the arguments, then replaced by FragmentModelUpdater whenever
     * the store publishes a new one.
     */
    public EventBuyTicketsModel ticketsModel;
    public APAProviderShape0S0000000 ticketPricingProvider;
    private static final CallerContext callerContext = CallerContext.forName("EventSectionalSeatingSelectionFragment");
    /**
     * Title bar view found in onViewCreated; its action bar receives the optional extra button.
     */
    public CheckoutFooterView titleBar;
    public PagesHomeTabSurfaceSpec contextHelper;
    /**
     * Created for the event id in onFragmentCreate, handed to the seat component as its close
     * listener, and released in onPause.
     */
    public SeatHoldManager pricingRefresher;
    public APAProviderShape0S0000000 seatingProvider;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through a clone of the inflater bound to the themed context from
        // onFragmentCreate, so this layout uses that theme rather than the host's theme.
        return layoutInflater.cloneInContext(this.context).inflate(2132345353, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Walks the context wrappers to find the hosting Activity, which CancelActivityHandler
        // needs in order to set a result and finish.
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(getContext(), Activity.class);
        this.titleBar = (CheckoutFooterView) ((BaseFragment) this).findViewById(2131370007);
        this.titleBar.setUp((ViewGroup) getView(), new CancelActivityHandler(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsTitleBarNavIconStyle.CROSS);
        this.titleBar.setTitle(getResources().getString(2131889538), PaymentsTitleBarStyle.PAYMENTS_WHITE);
        EventBuyTicketsModel eventBuyTicketsModel = this.ticketsModel;
        // The extra button appears only for a seated event whose chart id equals the configured
        // string and whose boolean flag is on; both values are read from the gatekeeper reader.
        if (eventBuyTicketsModel.getSeatingChartId() != null) {
            GatekeeperHolder gatekeeperHolder = this.gatekeepers;
            String str = eventBuyTicketsModel.getSeatingChart().chartId;
            String string = ((GatekeeperStore3) gatekeeperHolder.reader).getString(847560256520626L, ConfigKeys.SEATING_CHART_KEY);
            if (string.equals(str) && ((GatekeeperStore3) gatekeeperHolder.reader).getBoolean(284610303037530L)) {
                CacheProvider actionBar = this.titleBar.actionBar;
                TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.builder();
                buttonBuilder.buttonType = 0;
                buttonBuilder.iconDrawable = ColorUtils.getDrawable(getResources(), 2131233013, 2131099751);
                actionBar.setButtons(ImmutableList.of(buttonBuilder.build()));
                // Taps on the action bar button are routed to a TicketsTitleBarHandler bound to
                // this fragment.
                this.titleBar.actionBar.setListener(new TicketsTitleBarHandler(this));
            }
        }
        LithoView lithoView = (LithoView) view.findViewById(2131364007);
        ComponentContext componentContext = new ComponentContext(this.context);
        // When the context already holds a Component, that component's A08 value is copied onto
        // the new component before its props are set.
        SeatSelectionComponent seatSelectionComponent = new SeatSelectionComponent(componentContext.A09);
        Component scopeComponent = componentContext.A04;
        if (scopeComponent != null) {
            ((Component) seatSelectionComponent).A09 = scopeComponent.A08;
        }
        seatSelectionComponent.buyTicketsModel = this.ticketsModel;
        seatSelectionComponent.sectionBuilder = this.contextHelper;
        seatSelectionComponent.closeListener = this.pricingRefresher;
        // Seat events from the component go to whichever host implements
        // SeatSelectionReservationListener, as located by findHost.
        seatSelectionComponent.seatSelectionListener = (SeatSelectionReservationListener) ((BaseFragment) this).findHost(SeatSelectionReservationListener.class);
        EventBuyTicketsModel eventBuyTicketsModel2 = this.ticketsModel;
        SectionHeaderSpec sectionHeaderSpec = null;
        // The header spec is built only for seated events; for others, clickHandler is set to
        // null.
        if (eventBuyTicketsModel2.getSeatingChartId() != null) {
            APAProviderShape0S0000000 s = this.seatingProvider;
            String seatingChartId = eventBuyTicketsModel2.getSeatingChartId();
            String str2 = eventBuyTicketsModel2.getSeatingChart().chartName;
            BuyTicketsLoggingInfo loggingInfo = eventBuyTicketsModel2.getLoggingInfo();
            boolean isFree = TicketSelectionUtil.isFree(eventBuyTicketsModel2);
            sectionHeaderSpec = new SectionHeaderSpec(s, seatingChartId, str2, false, loggingInfo, isFree);
        }
        seatSelectionComponent.clickHandler = sectionHeaderSpec;
        ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, seatSelectionComponent);
        // Incremental mount is turned off before the tree is built and attached to the LithoView.
        treeBuilder.incrementalMountEnabled = false;
        lithoView.setComponentTree(treeBuilder.build());
        this.ticketLogger.A06(G7u.A01(this.ticketsModel.getCoverPhotoUri()), callerContext);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every dependency comes from the service locator of the current context; onViewCreated
        // and onBackPressed read these fields, so this method must run before either of them.
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.contextHelper = PagesHomeTabSurfaceSpec.create(injector);
        this.ticketLogger = ImagePipelineModule.getImagePipeline(injector);
        this.gatekeepers = new GatekeeperHolder(injector);
        this.abandonCartRecorder = new AbandonCartRecorder(injector);
        this.ticketModelStore = BuyTicketsModelStore.getInstance(injector);
        this.ticketPricingProvider = new APAProviderShape0S0000000(injector, 475);
        this.seatingProvider = new APAProviderShape0S0000000(injector, 473);
        // Themed context used both for inflation and for the Litho ComponentContext.
        this.context = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        Parcelable parcelable = getArguments().getParcelable("extra_event_ticketing_model");
        // The model argument is mandatory: a missing extra fails at once with the
        // NullPointerException thrown by checkNotNull.
        Preconditions.checkNotNull(parcelable);
        this.ticketsModel = (EventBuyTicketsModel) parcelable;
        // The model is published before the listener is added, so FragmentModelUpdater is never
        // called for this initial model, even if setModel notifies listeners.
        this.ticketModelStore.setModel(this.ticketsModel);
        BuyTicketsModelStore buyTicketsModelStore = this.ticketModelStore;
        FragmentModelUpdater modelUpdater = new FragmentModelUpdater(this);
        buyTicketsModelStore.listeners.add(modelUpdater);
        // The hold manager is scoped to this event's numeric id and built with the pricing
        // provider.
        this.pricingRefresher = new SeatHoldManager(this.ticketPricingProvider, this.ticketsModel.getEventIdLong());
        // contextHelper is initialised with the themed context, and its lifecycle listener is
        // attached so it follows this fragment's lifecycle.
        this.contextHelper.init(this.context);
        ((BaseFragment) this).addLifecycleListener(this.contextHelper.lifecycleListener);
    }

    @Override
    public final boolean onBackPressed() {
        // The analytics params are required even when no report is queued; a missing extra throws
        // before the tracker is checked.
        Parcelable parcelable = getArguments().getParcelable("extras_event_analytics_params");
        Preconditions.checkNotNull(parcelable);
        EventAnalyticsParams params = (EventAnalyticsParams) parcelable;
        AbandonCartRecorder recorder = this.abandonCartRecorder;
        EventBuyTicketsModel model = this.ticketsModel;
        // Only record an abandoned cart once a checkout action has been taken
        if (recorder.ticketStateStore.highestActionIndex != -1) {
            ((TaskExecutor) ServiceLocator.resolve(0, 33133, recorder.executor)).execute(new AbandonCartRunnable(recorder, model, params));
        }
        // Returns false whether or not a report was queued.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause calls release(0) on the hold manager created in onFragmentCreate.
        this.pricingRefresher.release(0);
    }
}
