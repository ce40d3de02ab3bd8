/*
 * Builds the seat-selection screen from an EventBuyTicketsModel and a SeatFilterState. The code
 * filters the ticket tiers by selection type and filter, and splits them into available and
 * purchasable lists. It sorts both lists by the filter's sort order and writes the combined list
 * into the shared SeatSectionState. It then adds child sections in a fixed order: event header,
 * filters and map row, tier list or empty state, optional divider, footer, contact info and seat
 * info. Actions registered during layout return through dispatchEvent, which either re-requests
 * the filter with purchasable tiers included or rebuilds the model after a tier quantity change.
 * isEquivalentTo compares the six annotated props.
 */
package app.video;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.Row;
import com.facebook.litho.Section;
import com.facebook.litho.SectionTree;
import com.facebook.litho.ChildListBuilder;

public final class SeatSelectionSection extends Section {
    /**
     * Built once in the constructor; every service lookup in createLayout and dispatchEvent goes
     * through this provider.
     */
    public ScopedProvider injector;
    /**
     * Supplied by the enclosing owner and read by the static dispatch helpers below; while either
     * is null, the matching update is dropped.
     */
    public ComponentAction seatRequestAction;
    public ComponentAction ticketModelAction;
    /**
     * The annotated props below are compared with equals in isEquivalentTo, where a null prop
     * matches only a null prop on the other section.
     */
    @Comparable(type = 13) 
    public SeatSelectionReservationListener selectionListener;
    @Comparable(type = 13) 
    public EventBuyTicketsModel ticketsModel;
    @Comparable(type = 13) 
    public EventTicketTierModel tierModel;
    @Comparable(type = 13) 
    public SeatFilterState seatRequest;
    @Comparable(type = 13) 
    public SeatSectionState seatSectionState;
    @Comparable(type = 13) 
    public SectionHeaderSpec headerSpec;
    
    /**
     * Registers the section under the name EventSeatSelectionSection and wraps the context's
     * ServiceLocator in the provider used for later lookups.
     */
    public SeatSelectionSection(Context context) {
        super("EventSeatSelectionSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        injector = new ScopedProvider(4, serviceLocator);
    }
    
    @Override
    public final boolean isEquivalentTo(Object abstractComponent) {
        return isEquivalentTo((Section) abstractComponent);
    }
    
    @Override
    public final boolean isEquivalentTo(Section abstractSection) {
        // Same instance is equivalent and a different class or null is not; otherwise each of the
        // six props must be equal or null on both sides.
        if (this == abstractSection) {
            return true;
        } else if (abstractSection == null || getClass() != abstractSection.getClass()) {
            return false;
        } else {
            SeatSelectionSection seatSelectionSection = (SeatSelectionSection) abstractSection;
            SeatFilterState seatFilterState = seatRequest;
            if (seatFilterState != null) {
                if (!seatFilterState.equals(seatSelectionSection.seatRequest)) {
                    return false;
                }
            } else if (seatSelectionSection.seatRequest != null) {
                return false;
            }
            EventTicketTierModel ticketTierModel = tierModel;
            if (ticketTierModel != null) {
                if (!ticketTierModel.equals(seatSelectionSection.tierModel)) {
                    return false;
                }
            } else if (seatSelectionSection.tierModel != null) {
                return false;
            }
            SeatSectionState seatSectionState = this.seatSectionState;
            if (seatSectionState != null) {
                if (!seatSectionState.equals(seatSelectionSection.seatSectionState)) {
                    return false;
                }
            } else if (seatSelectionSection.seatSectionState != null) {
                return false;
            }
            EventBuyTicketsModel eventBuyTicketsModel = ticketsModel;
            if (eventBuyTicketsModel != null) {
                if (!eventBuyTicketsModel.equals(seatSelectionSection.ticketsModel)) {
                    return false;
                }
            } else if (seatSelectionSection.ticketsModel != null) {
                return false;
            }
            SeatSelectionReservationListener seatSelectionReservationListener = selectionListener;
            if (seatSelectionReservationListener != null) {
                if (!seatSelectionReservationListener.equals(seatSelectionSection.selectionListener)) {
                    return false;
                }
            } else if (seatSelectionSection.selectionListener != null) {
                return false;
            }
            SectionHeaderSpec sectionHeaderSpec = headerSpec;
            SectionHeaderSpec otherHeaderSpec = seatSelectionSection.headerSpec;
            if (sectionHeaderSpec != null) {
                if (!sectionHeaderSpec.equals(otherHeaderSpec)) {
                    return false;
                }
            } else if (otherHeaderSpec != null) {
                return false;
            }
            return true;
        }
    }
    
    /**
     * The context's section must be a SeatSelectionSection or the cast fails. The model is wrapped
     * in a TicketsModelUpdate and sent through the dispatcher of the action's target. A context
     * with no section, or a section with no ticketModelAction, drops the update silently.
     */
    public static void dispatchTicketsModel(ComponentContext componentContext, EventBuyTicketsModel eventBuyTicketsModel) {
        ComponentAction componentAction = null;
        if (componentContext.getSection() != null) {
            componentAction = ((SeatSelectionSection) componentContext.getSection()).ticketModelAction;
        }
        if (componentAction != null) {
            TicketsModelUpdate ticketsModelUpdate = new TicketsModelUpdate();
            ticketsModelUpdate.ticketsModel = eventBuyTicketsModel;
            componentAction.target.getDispatcher().dispatchEvent(componentAction, ticketsModelUpdate);
        }
    }
    
    /**
     * Same pattern as dispatchTicketsModel, but for seatRequestAction. The divider's handler in
     * dispatchEvent calls it with a copy of the current filter that has purchasable tiers switched
     * on.
     */
    public static void dispatchSeatRequest(ComponentContext componentContext, SeatFilterState seatFilterState) {
        ComponentAction componentAction = null;
        if (componentContext.getSection() != null) {
            componentAction = ((SeatSelectionSection) componentContext.getSection()).seatRequestAction;
        }
        if (componentAction != null) {
            SeatRequestUpdate seatRequestUpdate = new SeatRequestUpdate();
            seatRequestUpdate.seatRequest = seatFilterState;
            componentAction.target.getDispatcher().dispatchEvent(componentAction, seatRequestUpdate);
        }
    }
    
    @Override
    public final SectionTree createLayout(ComponentContext componentContext) {
        SeatSectionState seatSectionState = this.seatSectionState;
        SeatSelectionReservationListener seatSelectionReservationListener = selectionListener;
        EventBuyTicketsModel eventBuyTicketsModel = ticketsModel;
        EventTicketTierModel eventTicketTierModel = tierModel;
        SeatFilterState seatFilterState = seatRequest;
        SectionHeaderSpec sectionHeaderSpec = headerSpec;
        ScopedProvider injectorHolder = injector;
        boolean showUrgencyHeader = false;
        // seatConfigHolder is only passed to the filter callback, and seatSelectionConfig only
        // decides whether the footer is built.
        SeatConfigHolder seatConfigHolder = (SeatConfigHolder) ServiceLocator.getService(0, 32966, injectorHolder);
        SeatSelectionConfig seatSelectionConfig = (SeatSelectionConfig) ServiceLocator.getService(3, 33337, injectorHolder);
        EventTicketingMetadata eventTicketingMetadata = eventBuyTicketsModel.getMetadata();
        // The selection type drives several branches below. Type 0 shows filters, makes the map
        // selectable and makes tier rows clickable. Type 1 sets hasSeatAssignment. Type 2 adds the
        // contact-info section.
        int i = eventTicketingMetadata.selectionType;
        // The same filtered Iterable is filtered twice more, once by AvailableTierFilter and once
        // by PurchasableTierFilter, giving two independent lists.
        Iterable filter = ListUtils.filter(eventBuyTicketsModel.getTicketTiers(), new SeatTierFilter(i, seatFilterState));
        ArrayList<EventTicketTierModel> availableTiers = Lists.newArrayList(ListUtils.filter(filter, new AvailableTierFilter()));
        ArrayList<EventTicketTierModel> purchasableTiers = Lists.newArrayList(ListUtils.filter(filter, new PurchasableTierFilter()));
        // sortOrder must be non-null. BEST_AVAILABLE keeps the order in which the filters produced
        // the tiers. LOWEST_PRICE uses availability then lowest price. Any other value uses
        // availability then byBestAvailable.
        String sortOrder = seatFilterState.sortOrder;
        if (!sortOrder.equals("BEST_AVAILABLE")) {
            CompoundTierComparator compoundTierComparator;
            if (sortOrder.equals("LOWEST_PRICE")) {
                Comparator[] comparators = new Comparator[2];
                comparators[0] = TierSortComparators.byAvailability;
                comparators[1] = TierSortComparators.byLowestPrice;
                compoundTierComparator = new CompoundTierComparator(comparators);
            } else {
                Comparator[] comparators = new Comparator[2];
                comparators[0] = TierSortComparators.byAvailability;
                comparators[1] = TierSortComparators.byBestAvailable;
                compoundTierComparator = new CompoundTierComparator(comparators);
            }
            // Each list is sorted on its own, so purchasable tiers never interleave with available
            // ones; they can only follow them.
            Collections.sort(availableTiers, compoundTierComparator);
            Collections.sort(purchasableTiers, compoundTierComparator);
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(availableTiers);
        // Purchasable tiers are appended only when the filter asks for them. For example, 3
        // available and 2 purchasable give a list of 5 with includePurchasable and 3 without it.
        // The counts stored next are the full sizes, 3 and 2, in both cases.
        builder.addAll(seatFilterState.includePurchasable ? purchasableTiers : ImmutableList.of());
        ImmutableList tierList = builder.build();
        int size = availableTiers.size();
        int purchasableSize = purchasableTiers.size();
        SeatSelectionLayoutState seatSelectionLayoutState = new SeatSelectionLayoutState(tierList, size, purchasableSize);
        // This shared state object also goes to the tiers section and to SeatInfoComponent. The
        // tier click handler checks these tiers for emptiness before scrolling.
        seatSectionState.tiers = seatSelectionLayoutState.tiers;
        EventTicketingUrgencyModel eventTicketingUrgencyModel = eventBuyTicketsModel.getUrgencyModel();
        // The urgency header is built only when an urgency model exists and its position is
        // HEADER; otherwise urgencyHeader stays null.
        if (eventTicketingUrgencyModel != null && (eventTicketingUrgencyModel == null || eventTicketingUrgencyModel.getPosition() == GraphQLEventTicketingUrgencyPosition.HEADER)) {
            showUrgencyHeader = true;
        }
        UrgencyHeader urgencyHeader = null;
        if (showUrgencyHeader) {
            urgencyHeader = UrgencyModelFactory.create(eventTicketingUrgencyModel.getLabel(), eventTicketingUrgencyModel.style, eventTicketingUrgencyModel.color);
        }
        ChildListBuilder newBuilder = SectionTree.newBuilder();

        // Event header
        ComponentSectionBuilder create = ComponentBuilderFactory.create(componentContext);
        SeatSelectionComponent seatSelectionComponent = new SeatSelectionComponent(((ComponentContext) componentContext).androidContext);
        Component componentScope = ((ComponentContext) componentContext).componentScope;
        if (componentScope != null) {
            ((Component) seatSelectionComponent).ownerGlobalKey = componentScope.globalKey;
        }
        EventTicketingEventInfo eventTicketingEventInfo = eventBuyTicketsModel.getEventInfo();
        seatSelectionComponent.eventTitle = eventTicketingEventInfo.eventName;
        seatSelectionComponent.eventDate = eventTicketingEventInfo.date;
        String eventId;
        // The event id doubles as the header's key and is reused later by the empty state and the
        // footer.
        seatSelectionComponent.key = eventId = eventBuyTicketsModel.getEventId();
        seatSelectionComponent.eventLocation = eventTicketingEventInfo.location;
        seatSelectionComponent.showPrice = false;
        // Seat assignment is flagged only for selection type 1, and the header never shows a
        // price.
        seatSelectionComponent.hasSeatAssignment = i == 1;
        seatSelectionComponent.urgencyHeader = urgencyHeader;
        seatSelectionComponent.eventDescription = eventTicketingEventInfo.eventDescription;
        seatSelectionComponent.selectionListener = seatSelectionReservationListener;
        BuyTicketsLoggingInfo loggingInfo = eventBuyTicketsModel.getLoggingInfo();
        // The share link appears only when the logging info carries a non-empty session id.
        seatSelectionComponent.showShareLink = !StringUtil.isEmpty(loggingInfo.sessionId);
        create.setComponent(seatSelectionComponent);
        newBuilder.addBuilder(create);

        // Filters and seat map row
        ComponentSectionBuilder mapRowBuilder = ComponentBuilderFactory.create(componentContext);
        // The row spans the full width. Both children are added even when they are null: filters
        // exist only for selection type 0 and the map only when hasSeatMap is set.
        mapRowBuilder.section.fullSpan = true;
        RowBuilder row = Row.create(componentContext);
        SeatSelectionFiltersComponent seatSelectionFiltersComponent = null;
        if (i == 0) {
            seatSelectionFiltersComponent = new SeatSelectionFiltersComponent(((ComponentContext) componentContext).androidContext);
            Component filtersScope = ((ComponentContext) componentContext).componentScope;
            if (filtersScope != null) {
                ((Component) seatSelectionFiltersComponent).ownerGlobalKey = filtersScope.globalKey;
            }
            seatSelectionFiltersComponent.filterState = seatFilterState;
            // The callback receives the model, the current filter and the config holder, so filter
            // changes are made relative to this layout's state.
            seatSelectionFiltersComponent.callback = new TicketSelectionCallback(eventBuyTicketsModel, seatFilterState, seatConfigHolder, componentContext);
        }
        row.addChild(seatSelectionFiltersComponent);
        EventTicketingMetadata mapMetadata = eventBuyTicketsModel.getMetadata();
        SeatSelectionMapComponent seatSelectionMapComponent = null;
        if (mapMetadata.hasSeatMap) {
            // The event-wide map is used when tiers have no own maps or no tier survived
            // filtering. Otherwise the tierModel prop supplies the highlighted or plain map, with
            // the event map as fallback. For example, hasTierSeatMaps with 4 listed tiers shows
            // the tier image with the event map as fallback; with 0 tiers it shows the event map
            // and no fallback.
            boolean useEventMap = !mapMetadata.hasTierSeatMaps || seatSelectionLayoutState.tiers.isEmpty();
            String imageUri = useEventMap ? eventBuyTicketsModel.getSeatMapImageUri() : mapMetadata.useHighlightedMap ? eventTicketTierModel.highlightedMapImageUri : eventTicketTierModel.mapImageUri;
            seatSelectionMapComponent = new SeatSelectionMapComponent(((ComponentContext) componentContext).androidContext);
            Component mapScope = ((ComponentContext) componentContext).componentScope;
            if (mapScope != null) {
                ((Component) seatSelectionMapComponent).ownerGlobalKey = mapScope.globalKey;
            }
            // The map is selectable only for selection type 0, the same case in which filters are
            // shown. Its seat list always starts empty.
            seatSelectionMapComponent.selectable = mapMetadata.selectionType == 0;
            seatSelectionMapComponent.imageUrl = imageUri;
            seatSelectionMapComponent.fallbackImageUrl = !useEventMap ? eventBuyTicketsModel.getSeatMapImageUri() : null;
            seatSelectionMapComponent.seats = ImmutableList.of();
            // The listener learns whether the event map or a tier map is shown, along with the
            // model and tier needed to act on a selection.
            seatSelectionMapComponent.listener = new ReservationSelectionAction(useEventMap, seatSelectionReservationListener, eventBuyTicketsModel, eventTicketTierModel);
        }
        row.addChild(seatSelectionMapComponent);
        ((ComponentBuilder) row).setEventHandler(ActionFactory.create(componentContext, -1140247238, new Object[]{componentContext}));
        mapRowBuilder.setComponent(row.component);
        newBuilder.addSection(mapRowBuilder.build());

        // Ticket tiers, or an empty state when no tier matches
        Section tiersSection;
        // With no tiers left after filtering, an empty state carrying the filter, message and
        // event id replaces the list. Otherwise a SeatSelectionTicketTiersSection gets the tiers
        // and the shared state, and its recyclerAction routes tier selections back to this
        // section's dispatchEvent.
        if (seatSelectionLayoutState.tiers.isEmpty()) {
            ComponentSectionBuilder emptyStateBuilder = ComponentBuilderFactory.create(componentContext);
            SeatEmptyStateComponent seatEmptyStateComponent = new SeatEmptyStateComponent(((ComponentContext) componentContext).androidContext);
            Component emptyStateScope = ((ComponentContext) componentContext).componentScope;
            if (emptyStateScope != null) {
                ((Component) seatEmptyStateComponent).ownerGlobalKey = emptyStateScope.globalKey;
            }
            seatEmptyStateComponent.seatFilterState = seatFilterState;
            seatEmptyStateComponent.message = eventBuyTicketsModel.getEmptyStateMessage();
            seatEmptyStateComponent.eventId = eventId;
            emptyStateBuilder.setComponent(seatEmptyStateComponent);
            tiersSection = emptyStateBuilder.build();
        } else {
            SeatSelectionTicketTiersSection ticketTiersSection = new SeatSelectionTicketTiersSection(((ComponentContext) componentContext).androidContext);
            tiersSection = ticketTiersSection;
            ticketTiersSection.ticketsModel = eventBuyTicketsModel;
            ticketTiersSection.seatSectionState = seatSectionState;
            ticketTiersSection.selectionListener = seatSelectionReservationListener;
            ticketTiersSection.seatRequest = seatFilterState;
            ticketTiersSection.ticketTiers = seatSelectionLayoutState.tiers;
            ticketTiersSection.recyclerAction = ActionFactory.create(componentContext, 1958116764, new Object[]{componentContext});
        }
        newBuilder.addSection(tiersSection);

        // Divider that reveals the purchasable tiers
        Section section = null;
        // The divider appears only while purchasable tiers are hidden and both counts exceed one.
        // For example, 2 available and 2 purchasable show it, but 1 available and 5 purchasable do
        // not. Its action type matches the dispatchEvent branch that turns includePurchasable on.
        if (!seatFilterState.includePurchasable && seatSelectionLayoutState.availableCount > 1 && seatSelectionLayoutState.purchasableCount > 1) {
            ComponentSectionBuilder dividerBuilder = ComponentBuilderFactory.create(componentContext);
            SeatDividerComponent seatDividerComponent = new SeatDividerComponent();
            Component dividerScope = ((ComponentContext) componentContext).componentScope;
            if (dividerScope != null) {
                ((Component) seatDividerComponent).ownerGlobalKey = dividerScope.globalKey;
            }
            seatDividerComponent.availableCount = seatSelectionLayoutState.availableCount;
            ComponentAction showMoreAction = ActionFactory.create(componentContext, 1749301363, new Object[]{componentContext});
            ((Component) seatDividerComponent).getEventHandlers().setHandler(showMoreAction);
            dividerBuilder.setComponent(seatDividerComponent);
            section = dividerBuilder.build();
        }
        newBuilder.addSection(section);

        ComponentSectionBuilder footerBuilder;
        String footerText = eventBuyTicketsModel.getFooterText();
        // The footer needs non-empty footer text and is built only when showsFooter returns false
        // for this selection type; otherwise a null builder is added.
        if (!Strings.isNullOrEmpty(footerText) && !seatSelectionConfig.showsFooter(i)) {
            footerBuilder = ComponentBuilderFactory.create(componentContext);
            SeatSelectionFooter seatSelectionFooter = new SeatSelectionFooter(((ComponentContext) componentContext).androidContext);
            Component footerScope = ((ComponentContext) componentContext).componentScope;
            if (footerScope != null) {
                ((Component) seatSelectionFooter).ownerGlobalKey = footerScope.globalKey;
            }
            seatSelectionFooter.eventId = eventId;
            seatSelectionFooter.loggingInfo = loggingInfo;
            seatSelectionFooter.footerText = footerText;
            seatSelectionFooter.headerSpec = sectionHeaderSpec;
            footerBuilder.setComponent(seatSelectionFooter);
        } else {
            footerBuilder = null;
        }
        newBuilder.addBuilder(footerBuilder);

        Section contactSection = null;
        // Contact information is added only for selection type 2.
        if (i == 2) {
            ComponentSectionBuilder contactBuilder = ComponentBuilderFactory.create(componentContext);
            TicketContactInfoComponent ticketContactInfoComponent = new TicketContactInfoComponent(((ComponentContext) componentContext).androidContext);
            Component contactScope = ((ComponentContext) componentContext).componentScope;
            if (contactScope != null) {
                ((Component) ticketContactInfoComponent).ownerGlobalKey = contactScope.globalKey;
            }
            ticketContactInfoComponent.ticketsModel = eventBuyTicketsModel;
            contactBuilder.setComponent(ticketContactInfoComponent);
            contactSection = contactBuilder.build();
        }
        newBuilder.addSection(contactSection);

        ComponentSectionBuilder infoBuilder = null;
        // Seat info is added only when tiers have their own seat maps. It shares seatSectionState,
        // so it sees the tier list written earlier in this method.
        if (eventTicketingMetadata.hasTierSeatMaps) {
            infoBuilder = ComponentBuilderFactory.create(componentContext);
            SeatInfoComponent seatInfoComponent = new SeatInfoComponent();
            Component infoScope = ((ComponentContext) componentContext).componentScope;
            if (infoScope != null) {
                ((Component) seatInfoComponent).ownerGlobalKey = infoScope.globalKey;
            }
            seatInfoComponent.seatSectionState = seatSectionState;
            infoBuilder.setComponent(seatInfoComponent);
        }
        newBuilder.addBuilder(infoBuilder);
        return newBuilder.result;
    }
    
    // Handles the actions registered with ActionFactory.create in createLayout.
    @Override
    public final Object dispatchEvent(ComponentAction componentAction, Object event) {
        // Branches on the action types registered in createLayout: the row handler does nothing,
        // the divider requests purchasable tiers, and the tier-list action updates quantities.
        // Unknown types return null.
        int i = componentAction.type;
        if (i == -1140247238) {
            return null;
        } else if (i == 1749301363) {
            SeatSelectionSection targetSection = (SeatSelectionSection) componentAction.target;
            ComponentContext componentContext = (ComponentContext) componentAction.args[0];
            // The filter is copied from the action's target section, and only includePurchasable
            // changes, so sort order and other settings carry over to the new request.
            SeatFilterStateBuilder seatFilterStateBuilder = new SeatFilterStateBuilder(targetSection.seatRequest);
            seatFilterStateBuilder.includePurchasable = true;
            dispatchSeatRequest(componentContext, new SeatFilterState(seatFilterStateBuilder));
            return null;
        } else if (i != 1958116764) {
            return null;
        } else {

            TierSelectionEvent tierSelectionEvent = (TierSelectionEvent) event;
            ComponentContext componentContext = (ComponentContext) componentAction.args[0];
            // The event's position field carries the newly chosen quantity for the tier.
            int quantity = tierSelectionEvent.position;
            EventTicketTierModel selectedTier = tierSelectionEvent.tier;
            ScopedProvider injectorHolder = injector;
            BuyTicketsModelStore buyTicketsModelStore = (BuyTicketsModelStore) ServiceLocator.getService(2, 33339, injectorHolder);
            CheckoutActionTracker checkoutActionTracker = (CheckoutActionTracker) ServiceLocator.getService(1, 33340, injectorHolder);
            EventBuyTicketsModel currentModel = buyTicketsModelStore.model;
            ImmutableList tiers = currentModel.getTicketTiers();
            // The tier is looked up in the store's current model, not in this section's
            // ticketsModel. When no tier matches, the event is ignored and nothing changes.
            // With an empty tier list the loop never runs.
            Optional match = CheckoutStreamHelper.stream(tiers).findFirst(new TierMatchPredicate(selectedTier));
            int indexOf = match.isPresent() ? tiers.indexOf(match.get()) : -1;
            if (indexOf < 0) {
                return null;
            }
            BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(currentModel);
            ImmutableList.Builder builder = ImmutableList.builder();
            // INTERACT is recorded only once a matching tier is found, before the model is
            // rebuilt.
            checkoutActionTracker.recordAction("INTERACT");
            // Tier order is kept, and only the matched tier is replaced by a copy holding the new
            // quantity. The running total is adjusted by the difference: with a total of 5 and a
            // matched tier at 2, choosing 4 gives 5 + 4 - 2 = 7. All other tiers keep their
            // quantities.
            for (int index = 0; index < currentModel.getTicketTiers().size(); ++index) {
                EventTicketTierModel tier = (EventTicketTierModel) currentModel.getTicketTiers().get(index);
                if (index == indexOf) {
                    buyTicketsModelBuilder.totalSelectedQuantity = (currentModel.getTotalSelectedQuantity() + quantity) - tier.selectedQuantity;
                    TicketTierBuilder ticketTierBuilder = new TicketTierBuilder(tier);
                    ticketTierBuilder.selectedQuantity = quantity;
                    builder.add(new EventTicketTierModel(ticketTierBuilder));
                } else {
                    builder.add(tier);
                }
            }
            ModelUtils.checkNotNull(buyTicketsModelBuilder.ticketTiers = builder.build(), "ticketTiers");
            EventBuyTicketsModel updatedModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
            // The new model goes to the owner's ticketModelAction first and then into the store,
            // so the next selection looks up tiers in this updated model.
            SeatSelectionSection.dispatchTicketsModel(componentContext, updatedModel);
            buyTicketsModelStore.setModel(updatedModel);
            return null;
        }

    }
}
