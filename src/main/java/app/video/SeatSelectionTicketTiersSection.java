/*
 * Renders the filtered ticket tiers as a diffed list and turns row interactions into ticket-model
 * updates. createLayout hands the tiers to a ChildrenUpdate: its render handler builds one
 * TicketTierRowComponent per tier, and its same-item handler matches rows by tier id. Quantity
 * changes on a row are forwarded as a TierSelectionEvent to the parent through recyclerAction. Row
 * clicks, wired only for selection type 0, scroll the list, give the configured quantity to the
 * clicked tier, store the model and notify the reservation listener. The SeatSectionState is the
 * parent's shared object and supplies the recycler view, scroll offset and current tiers.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.Section;
import com.facebook.litho.SectionTree;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentUtils;

public final class SeatSelectionTicketTiersSection extends Section {
    public ScopedProvider injector;
    /**
     * Set by the parent section; quantity changes are forwarded to it and dropped while it is
     * null.
     */
    public ComponentAction recyclerAction;
    @Comparable(type = 13) 
    public SeatSelectionReservationListener selectionListener;
    @Comparable(type = 13) 
    public EventBuyTicketsModel ticketsModel;
    @Comparable(type = 13) 
    public SeatFilterState seatRequest;
    /**
     * Compared with ImmutableList.equals, so two lists match only with equal elements in the same
     * order.
     */
    @Comparable(type = 5) 
    public ImmutableList ticketTiers;
    @Comparable(type = 13) 
    public SeatSectionState seatSectionState;
    
    public SeatSelectionTicketTiersSection(Context context) {
        super("EventSeatSelectionTicketTiersSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Wraps the context's ServiceLocator in the provider that the click handler uses for its
        // store and logger lookups.
        injector = new ScopedProvider(2, serviceLocator);
    }
    
    @Override
    public final boolean isEquivalentTo(Object abstractComponent) {
        return isEquivalentTo((Section) abstractComponent);
    }
    
    @Override
    public final boolean isEquivalentTo(Section abstractSection) {
        if (this == abstractSection) {
            return true;
        } else if (abstractSection == null || getClass() != abstractSection.getClass()) {
            return false;
        } else {
            SeatSelectionTicketTiersSection seatSelectionTicketTiersSection = (SeatSelectionTicketTiersSection) abstractSection;
            SeatFilterState seatFilterState = seatRequest;
            if (seatFilterState != null) {
                if (!seatFilterState.equals(seatSelectionTicketTiersSection.seatRequest)) {
                    return false;
                }
            } else if (seatSelectionTicketTiersSection.seatRequest != null) {
                return false;
            }
            SeatSectionState seatSectionState = this.seatSectionState;
            if (seatSectionState != null) {
                if (!seatSectionState.equals(seatSelectionTicketTiersSection.seatSectionState)) {
                    return false;
                }
            } else if (seatSelectionTicketTiersSection.seatSectionState != null) {
                return false;
            }
            EventBuyTicketsModel eventBuyTicketsModel = ticketsModel;
            if (eventBuyTicketsModel != null) {
                if (!eventBuyTicketsModel.equals(seatSelectionTicketTiersSection.ticketsModel)) {
                    return false;
                }
            } else if (seatSelectionTicketTiersSection.ticketsModel != null) {
                return false;
            }
            SeatSelectionReservationListener seatSelectionReservationListener = selectionListener;
            if (seatSelectionReservationListener != null) {
                if (!seatSelectionReservationListener.equals(seatSelectionTicketTiersSection.selectionListener)) {
                    return false;
                }
            } else if (seatSelectionTicketTiersSection.selectionListener != null) {
                return false;
            }
            ImmutableList immutableList = this.ticketTiers;
            ImmutableList otherTiers = seatSelectionTicketTiersSection.ticketTiers;
            if (immutableList != null) {
                if (!immutableList.equals(otherTiers)) {
                    return false;
                }
            } else if (otherTiers != null) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final SectionTree createLayout(ComponentContext componentContext) {
        // Only ticketTiers and ticketsModel are read. The model is bound into the render action's
        // args, so rows take their selection type from the model given at layout time.
        ImmutableList immutableList = ticketTiers;
        EventBuyTicketsModel eventBuyTicketsModel = ticketsModel;
        ChildListBuilder newBuilder = SectionTree.newBuilder();
        ChildrenUpdate collectionBuilderFactory = new ChildrenUpdate();
        collectionBuilderFactory.items = immutableList;
        collectionBuilderFactory.renderHandler = ComponentUtils.createAction(componentContext, 1463818325, new Object[]{componentContext, eventBuyTicketsModel});
        // This handler's type matches the dispatchEvent branch that decides whether two list items
        // are the same tier.
        collectionBuilderFactory.sameItemHandler = ComponentUtils.createAction(componentContext, 947264300, new Object[]{componentContext});
        newBuilder.addSection(collectionBuilderFactory);
        return newBuilder.result;
    }
    
    // Handles the actions registered with ActionFactory.create in this section.
    @Override
    public final Object dispatchEvent(ComponentAction componentAction, Object obj) {
        int i = componentAction.type;
        boolean z = false;
        if (i == -2071379503) {
            // The section is read from the row's context, not from the action target. The row's
            // tier and new position are passed to the parent, whose handler treats the position as
            // the selected quantity.
            TierQuantityEvent tierQuantityEvent = (TierQuantityEvent) obj;
            Object[] objArr = componentAction.args;
            ComponentContext componentContext = (ComponentContext) objArr[0];
            EventTicketTierModel eventTicketTierModel = (EventTicketTierModel) objArr[1];
            int position = tierQuantityEvent.position;
            SeatSelectionTicketTiersSection currentSection = null;
            if (componentContext.getSection() != null) {
                currentSection = (SeatSelectionTicketTiersSection) componentContext.getSection();
            }
            ComponentAction sectionRecyclerAction = currentSection != null ? currentSection.recyclerAction : null;
            if (sectionRecyclerAction != null) {
                TierSelectionEvent tierSelectionEvent = new TierSelectionEvent();
                tierSelectionEvent.tier = eventTicketTierModel;
                tierSelectionEvent.position = position;
                sectionRecyclerAction.target.getDispatcher().dispatchEvent(sectionRecyclerAction, tierSelectionEvent);
            }
            return null;
        } else if (i == 947264300) {
            PairHolder pairHolder = (PairHolder) obj;
            EventTicketTierModel secondTier = (EventTicketTierModel) pairHolder.second;
            EventTicketTierModel firstTier = (EventTicketTierModel) pairHolder.first;
            // Items count as the same when their ticketTierId values are equal, so a tier whose
            // other fields changed is still matched to its old row. A null id on the second tier
            // throws.
            if (secondTier.ticketTierId.equals(firstTier.ticketTierId)) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (i == 1108247849) {

            ClickEvent touchEventHolder = (ClickEvent) obj;
            ComponentInstance componentTarget = componentAction.target;
            Object[] args = componentAction.args;
            View view = touchEventHolder.view;
            EventTicketTierModel clickedTier = (EventTicketTierModel) args[1];
            SeatSelectionTicketTiersSection targetSection = (SeatSelectionTicketTiersSection) componentTarget;
            SeatSectionState seatSectionState = targetSection.seatSectionState;
            SeatSelectionReservationListener seatSelectionReservationListener = targetSection.selectionListener;
            EventBuyTicketsModel currentModel = targetSection.ticketsModel;
            SeatFilterState seatFilterState = targetSection.seatRequest;
            ScopedProvider injectorHolder = injector;
            // The services come from this instance's provider, while the model, filter, listener
            // and shared state are read from the action's target section.
            BuyTicketsModelStore buyTicketsModelStore = (BuyTicketsModelStore) ServiceLocator.getService(1, 33339, injectorHolder);
            ScrollHelper ticketSelectionLogger = (ScrollHelper) ServiceLocator.getService(0, 16384, injectorHolder);
            // Scrolling happens only when an offset is set (-1 means none), the recycler view is
            // known and tiers exist. The loop climbs from the clicked view to the recycler's
            // direct child and fails the precondition if it runs out of parents. For example, a
            // child top of 400 and an offset of 120 scroll by 280.
            if (seatSectionState.scrollPosition != -1 && seatSectionState.recyclerView != null && !seatSectionState.tiers.isEmpty()) {
                // Walk up to the recycler view's direct child so its offset can be used for scrolling
                while (view.getParent() != seatSectionState.recyclerView) {
                    Preconditions.checkNotNull(view.getParent(), "The view does not belong to the recycler view");
                    view = (View) view.getParent();
                }
                seatSectionState.recyclerView.smoothScrollBy(0, view.getTop() - seatSectionState.scrollPosition);
            }
            // The clicked tier is found by equals in the model's tiers; if it is absent, indexOf
            // gives -1 and no tier matches in the loop.
            int indexOf = currentModel.getTicketTiers().indexOf(clickedTier);
            int quantity = seatFilterState.selectedQuantity;
            BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(currentModel);
            ImmutableList.Builder builder = ImmutableList.builder();
            // Every other tier is reset to 0, so a click selects a single tier. For example, with
            // a filter quantity of 2 and the second of three tiers clicked, quantities become 0,
            // 2, 0 and the total becomes 2.
            for (int index = 0; index < currentModel.getTicketTiers().size(); ++index) {
                EventTicketTierModel tier = (EventTicketTierModel) currentModel.getTicketTiers().get(index);
                TicketTierBuilder ticketTierBuilder = new TicketTierBuilder(tier);
                int tierQuantity = 0;
                if (index == indexOf) {
                    tierQuantity = quantity;
                }
                ticketTierBuilder.selectedQuantity = tierQuantity;
                builder.add(new EventTicketTierModel(ticketTierBuilder));
            }
            buyTicketsModelBuilder.totalSelectedQuantity = quantity;
            ModelUtils.checkNotNull(buyTicketsModelBuilder.ticketTiers = builder.build(), "ticketTiers");
            EventBuyTicketsModel updatedModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
            // The store is updated before logging. The log call receives the old model's total
            // together with the new model's selection type.
            buyTicketsModelStore.setModel(updatedModel);
            ticketSelectionLogger.logTicketSelection(currentModel.getLoggingInfo(), currentModel.getTotalSelectedQuantity(), TicketSelectionUtil.getSelectionType(updatedModel));
            // The model is stored regardless of sale status, but only ON_SALE tiers notify the
            // listener. PULL inventory calls onTicketsUpdated, and any other API type calls
            // onReserveSeats.
            if (clickedTier.getSaleStatus() != GraphQLTicketTierSaleStatus.ON_SALE) {
                return null;
            }
            if (currentModel.getMetadata().inventoryApiType == GraphQLEventInventoryApiType.PULL) {
                seatSelectionReservationListener.onTicketsUpdated(updatedModel);
            } else {
                seatSelectionReservationListener.onReserveSeats(updatedModel);
            }
            return null;

        } else if (i == 1463818325) {
            // Builds one row per list item, using the model bound into the action's args at layout
            // time rather than the section's current props.
            DiffData tierRenderEvent = (DiffData) obj;
            Object[] renderArgs = componentAction.args;
            ComponentContext componentContext = (ComponentContext) renderArgs[0];
            EventBuyTicketsModel eventBuyTicketsModel = (EventBuyTicketsModel) renderArgs[1];
            EventTicketTierModel tier = (EventTicketTierModel) tierRenderEvent.model;
            ComponentResultBuilder renderInfoBuilder = RecyclerViewRecycler.create();
            TicketTierRowComponent tierRow = new TicketTierRowComponent(((ComponentContext) componentContext).androidContext);
            Component componentScope = ((ComponentContext) componentContext).componentScope;
            if (componentScope != null) {
                ((Component) tierRow).ownerGlobalKey = componentScope.globalKey;
            }
            tierRow.tier = tier;
            int selectionType = eventBuyTicketsModel.getMetadata().selectionType;
            boolean quantityEnabled;
            // Quantity controls are enabled only for non-zero selection types and ON_SALE tiers.
            // Type 0 rows get no quantity control and receive the click handler instead.
            if (selectionType != 0) {
                quantityEnabled = tier.getSaleStatus() == GraphQLTicketTierSaleStatus.ON_SALE;
            } else {
                quantityEnabled = false;
            }
            tierRow.quantityEnabled = quantityEnabled;
            tierRow.selectedQuantity = tier.selectedQuantity;
            // Rows are only clickable when the tier is picked as a whole
            ComponentAction clickAction = selectionType != 0 ? null : ComponentUtils.createAction(componentContext, 1108247849, new Object[]{componentContext, tier});
            ((Component) tierRow).getEventHandlers().setHandler(clickAction);
            // The quantity-change action is attached to every row and bound to that row's tier,
            // whatever the selection type.
            tierRow.quantityChangeAction = ComponentUtils.createAction(componentContext, -2071379503, new Object[]{componentContext, tier});
            renderInfoBuilder.component = tierRow;
            return renderInfoBuilder.build();
        } else {
            return null;
        }
    }
}
