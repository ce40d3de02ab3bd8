/*
 * Litho component that shows the single-step ticket purchase screen and drives its fetch.
 * initState resolves the collaborators, starts the model fetch at once, and stores the fetcher,
 * purchase controller, sections helper and an initial FETCH state in SingleStepState; fetch
 * callbacks later post state updates that change that state. createStateLayout picks one of three
 * child components from the state's ordinal and reads the model from the shared
 * BuyTicketsModelStore. Clicks on the error view come back through dispatchEvent, which refetches
 * and moves the state back to FETCH, and onEventDestroy tears down the fetcher's profile session.
 */
package app.video;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.CommonProps;

public final class SingleStepTicketingComponent extends Component {

    public SingleStepTicketingComponent(Context context) {
        // This name matches the component name used in the updateState log tags of
        // ModelFetchCallback and dispatchEvent.
        super("EventTicketingSingleStepComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopedProvider(7, serviceLocator);
        // Each instance begins with an empty state container, which initState fills.
        this.stateHolder = new SingleStepState();
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatSelectionReservationListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BuyTicketsLoggingInfo loggingInfo;
    public ComponentAction componentAction;
    /**
     * Set from outside; collectTrackedState registers it so that onEventDestroy can find this
     * component through its owner.
     */
    public AnimationHandle lifecycleRef;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventId;
    public ScopedProvider injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SingleStepState stateHolder;

    @Override
    public final Component createStateLayout(ComponentContext componentContext) {
        SeatSelectionReservationListener seatSelectionReservationListener = this.listener;
        BuyTicketsLoggingInfo buyTicketsLoggingInfo = this.loggingInfo;
        ScopedProvider scopedProvider = this.injector;
        // Resolved with the same arguments as in initState, whose store is handed to
        // ModelFetchCallback. The layout reads the model from this store rather than from a prop.
        BuyTicketsModelStore buyTicketsModelStore = (BuyTicketsModelStore) ServiceLocator.resolve(2, 33339, scopedProvider);
        ScrollHelper scrollHelper = (ScrollHelper) ServiceLocator.resolve(5, 16384, scopedProvider);
        APAProviderShape0S0000000 sectionHeaderProvider = (APAProviderShape0S0000000) ServiceLocator.resolve(6, 26015, scopedProvider);
        SingleStepState singleStepState = this.stateHolder;
        TicketPurchaseController ticketPurchaseController = singleStepState.requestController;
        // Expected to be set by initState; a null state would throw NullPointerException at
        // ordinal().
        ReservationState reservationState = singleStepState.state;
        PagesHomeTabSurfaceSpec pagesHomeTabSurfaceSpec = singleStepState.sectionsHelper;
        EventBuyTicketsModel eventBuyTicketsModel = buyTicketsModelStore.model;
        // Cases are ordinals of ReservationState.
        switch (reservationState.ordinal()) {
            // Ordinal 0 renders only a drawable spacer pushed 20 dp down from the top, and no
            // model is read.
            case 0: {
                SpacerComponent spacerComponent = new SpacerComponent();
                ResourceResolver resourceResolver = componentContext.resourceResolver;
                Component scopedComponent = componentContext.scopedComponent;
                if (scopedComponent != null) {
                    // Ties the child to the enclosing component's key when the context has one.
                    spacerComponent.ownerKey = scopedComponent.globalKey;
                }
                spacerComponent.drawable = resourceResolver.resolveDrawable(2131234249);
                int marginPx = resourceResolver.dipsToPixels(20.0f);
                spacerComponent.getLayoutProps().setMargin(SpacingEdge.TOP, marginPx);
                return spacerComponent;
            }
            case 1: {
                // Ordinal 1 renders the seat selection view with the stored model. That model must
                // be non-null here, since getEventId is called on it.
                SeatSelectionComponent seatSelectionComponent = new SeatSelectionComponent(componentContext.androidContext);
                Component scopedComponent = componentContext.scopedComponent;
                if (scopedComponent != null) {
                    seatSelectionComponent.ownerKey = scopedComponent.globalKey;
                }
                CommonProps layoutProps = seatSelectionComponent.getLayoutProps();
                // The child grows into free space, never shrinks below its content size, and
                // stretches across the cross axis.
                layoutProps.flexGrow(1.0f);
                layoutProps.flexShrink(0.0f);
                layoutProps.alignSelf(AlignmentValues.STRETCH);
                seatSelectionComponent.buyTicketsModel = eventBuyTicketsModel;
                seatSelectionComponent.sectionBuilder = pagesHomeTabSurfaceSpec;
                seatSelectionComponent.seatSelectionListener = seatSelectionReservationListener;
                seatSelectionComponent.showLoading = false;
                // The retry handler receives the same store, purchase controller and model as this
                // layout.
                seatSelectionComponent.onRetry = new RetryHandler(buyTicketsModelStore, scrollHelper, buyTicketsLoggingInfo, eventBuyTicketsModel, ticketPurchaseController);
                String ticketingEventId = eventBuyTicketsModel.getEventId();
                SectionHeaderSpec sectionHeaderSpec;
                // No header without an event id.
                if (ticketingEventId == null) {
                    sectionHeaderSpec = null;
                } else {
                    // Event info is dereferenced directly, so a model that has an event id must
                    // also carry event info.
                    String eventName = eventBuyTicketsModel.getEventInfo().eventName;
                    BuyTicketsLoggingInfo modelLoggingInfo = eventBuyTicketsModel.getLoggingInfo();
                    boolean isFree = TicketSelectionUtil.isFree(eventBuyTicketsModel);
                    sectionHeaderSpec = new SectionHeaderSpec(sectionHeaderProvider, ticketingEventId, eventName, false, modelLoggingInfo, isFree);
                }
                seatSelectionComponent.clickHandler = sectionHeaderSpec;
                return seatSelectionComponent;
            }
            // Ordinal 7 renders an error message with the same 20 dp top margin. Every ordinal
            // other than 0, 1 and 7 reaches the default branch and throws.
            case 7: {
                ErrorComponent errorComponent = new ErrorComponent();
                ResourceResolver resourceResolver = componentContext.resourceResolver;
                Component scopedComponent = componentContext.scopedComponent;
                if (scopedComponent != null) {
                    errorComponent.ownerKey = scopedComponent.globalKey;
                }
                errorComponent.message = resourceResolver.resolveString(2131891239);
                errorComponent.styleRes = 2132542562;
                int marginPx = resourceResolver.dipsToPixels(20.0f);
                CommonProps layoutProps = errorComponent.getLayoutProps();
                layoutProps.setMargin(SpacingEdge.TOP, marginPx);
                // Clicking the error view retries the fetch.
                layoutProps.setClickHandler(ComponentUtils.newEventHandler(SingleStepTicketingComponent.class, componentContext, -1743716033, new Object[]{componentContext}));
                return errorComponent;
            }
            default:
                throw new IllegalArgumentException("Unsupported state");
        }
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        // Each StateHolder carries one of the four SingleStepState fields. They are copied into
        // stateHolder only at the end, after all collaborators exist.
        StateHolder stateHolderImpl = new StateHolder();
        StateHolder stateHolderImpl2 = new StateHolder();
        StateHolder stateHolderImpl3 = new StateHolder();
        StateHolder stateHolderImpl4 = new StateHolder();
        String str = this.eventId;
        BuyTicketsLoggingInfo buyTicketsLoggingInfo = this.loggingInfo;
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        ScopedProvider scopedProvider = this.injector;
        APAProviderShape0S0000000 requestControllerProvider = (APAProviderShape0S0000000) ServiceLocator.resolve(3, 25276, scopedProvider);
        APAProviderShape0S0000000 fetcherProvider = (APAProviderShape0S0000000) ServiceLocator.resolve(1, 25593, scopedProvider);
        PagesHomeTabSurfaceSpec pagesHomeTabSurfaceSpec = (PagesHomeTabSurfaceSpec) ServiceLocator.resolve(4, 26829, scopedProvider);
        BuyTicketsModelStore buyTicketsModelStore = (BuyTicketsModelStore) ServiceLocator.resolve(2, 33339, scopedProvider);
        CheckoutActionTracker checkoutActionTracker = (CheckoutActionTracker) ServiceLocator.resolve(0, 33340, scopedProvider);
        // The sections helper receives the component context before it is stored or handed to any
        // child.
        pagesHomeTabSurfaceSpec.attachComponentContext(componentContext);
        stateHolderImpl.set(pagesHomeTabSurfaceSpec);
        // A null onComplete means the callback only stores the model and posts the state update.
        ModelFetchCallback modelFetchCallback = new ModelFetchCallback(buyTicketsModelStore, componentContext, null);
        SingleStepFetcher singleStepFetcher = new SingleStepFetcher(fetcherProvider, str, buyTicketsLoggingInfo, modelFetchCallback);
        // The fetcher starts without a profile session controller, so onEventDestroy has nothing
        // to destroy unless one is set later.
        singleStepFetcher.sessionController = null;
        // The fetch starts during initState with true, while the retry path in dispatchEvent calls
        // fetch(false).
        singleStepFetcher.fetch(true);
        stateHolderImpl2.set(singleStepFetcher);
        // Purchase results go to this callback, which holds the same store and the scoped
        // CheckoutActionTracker.
        TicketPurchaseCallback ticketPurchaseCallback = new TicketPurchaseCallback(buyTicketsModelStore, componentContext, checkoutActionTracker, eventAnalyticsParams);
        stateHolderImpl4.set(new TicketPurchaseController(requestControllerProvider, eventAnalyticsParams, ticketPurchaseCallback));
        // FETCH is the starting state; fetch results and retry clicks later replace it through
        // applyStateUpdate.
        stateHolderImpl3.set(ReservationState.FETCH);
        SingleStepState singleStepState = this.stateHolder;
        singleStepState.sectionsHelper = (PagesHomeTabSurfaceSpec) stateHolderImpl.value;
        singleStepState.singleStepFetcher = (SingleStepFetcher) stateHolderImpl2.value;
        singleStepState.state = (ReservationState) stateHolderImpl3.value;
        singleStepState.requestController = (TicketPurchaseController) stateHolderImpl4.value;
    }

    @Override
    public final Component makeCopy() {
        SingleStepTicketingComponent singleStepTicketingComponent = (SingleStepTicketingComponent) super.makeCopy();
        // Gives the copy its own state container, so the copy and this component never write to
        // the same SingleStepState.
        singleStepTicketingComponent.stateHolder = new SingleStepState();
        return singleStepTicketingComponent;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * Copies references from the first container into the second, so both then share the same
     * fetcher, controller and sections helper; nothing is deep-copied.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        SingleStepState singleStepState = (SingleStepState) stateContainer;
        SingleStepState singleStepState2 = (SingleStepState) stateContainer2;
        singleStepState2.requestController = singleStepState.requestController;
        singleStepState2.sectionsHelper = singleStepState.sectionsHelper;
        singleStepState2.singleStepFetcher = singleStepState.singleStepFetcher;
        singleStepState2.state = singleStepState.state;
    }

    public final StateContainer getStateHolder() {
        return this.stateHolder;
    }

    /**
     * Records this component as the handle's owner before handing the handle to the collector,
     * because onEventDestroy relies on that owner.
     */
    public final void collectTrackedState(AnimationCollector collector) {
        AnimationHandle animationHandle = this.lifecycleRef;
        if (animationHandle != null) {
            animationHandle.owner = this;
            collector.add(animationHandle);
        }
    }

    public final Object onEventDestroy(AnimationHandle animationHandle, Object obj, Object[] objArr) {
        // Only the destroy event with this id is handled; any other id returns null with no
        // effect.
        if (animationHandle.id == 1469583530) {
            // Uses the owner set in collectTrackedState rather than this, and reads the fetcher
            // from that owner's state.
            ProfileSessionController profileSessionController = ((SingleStepTicketingComponent) animationHandle.owner).stateHolder.singleStepFetcher.sessionController;
            if (profileSessionController != null) {
                profileSessionController.destroy();
            }
        }
        return null;
    }

    public final Object dispatchEvent(ComponentAction componentAction, Object obj) {
        int i = componentAction.id;
        if (i == -1743716033) {
            SingleStepTicketingComponent singleStepTicketingComponent = (SingleStepTicketingComponent) (Object) componentAction.dispatcher;
            ComponentContext componentContext = (ComponentContext) componentAction.params[0];
            // Refetches with false, then posts update type 2 so that applyStateUpdate sets the
            // state to FETCH.
            singleStepTicketingComponent.stateHolder.singleStepFetcher.fetch(false);
            if (componentContext.scopedComponent != null) {
                componentContext.updateState(new StateUpdate(2, new Object[0]), "updateState:EventTicketingSingleStepComponent.onModelFetchStarted");
            }
        } else if (i == -1048037474) {
            // Error events are forwarded to Litho's error handling with the context taken from
            // params[0].
            ComponentUtils.handleErrorEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
        }
        return null;
    }
}
