/*
 * Builds a Litho seat-selection layout for event tickets and handles its clicks and state updates.
 * populateStateFromModel copies the buyTicketsModel prop into a SeatSelectionState holding the
 * model, filter, section controller and highlighted tier, and also hands the model to a model
 * store. buildSeatSelectionLayout reads that state, not the prop, and combines a section component
 * with a footer chosen by the metadata display mode. Handlers created during layout carry integer
 * ids that dispatchAction switches on to scroll, notify the reservation listener, close, or
 * enqueue state updates. Every service lookup goes through the ScopedProvider built in the
 * constructor.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.CommonProps;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;

public final class SeatSelectionComponent extends Component {

   /**
    * Read only by populateStateFromModel to seed state; layout works from the copy in state.model,
    * so setting this prop alone does not reach the layout until state is filled again.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public EventBuyTicketsModel buyTicketsModel;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public SeatSelectionReservationListener seatSelectionListener;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PagesHomeTabSurfaceSpec sectionBuilder;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public SectionHeaderSpec clickHandler;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public CloseListener closeListener;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean showLoading;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Runnable onRetry;
   /**
    * Holds the four state values read by layout; makeCopy replaces it with an empty instance, so a
    * copy has no state until transferState or populateStateFromModel fills it.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   private SeatSelectionState state;

   public ScopedProvider injector;

   /**
    * Creates the provider that later service lookups use and starts with an empty state; the name
    * given to super is the same one used in the state-update labels in dispatchAction.
    */
   public SeatSelectionComponent(Context context) {
      super("EventSeatSelectionComponent");

      ServiceLocator serviceLocator = ServiceLocator.get(context);

      injector = new ScopedProvider(4, serviceLocator);

      state = new SeatSelectionState();
   }

   /**
    * Assembles the layout from state: it builds and configures the section component once, then
    * wraps it by metadata.displayMode. Mode 1 gives a sticky footer with a buy button, mode 2 a
    * row with terms, checkout button and optional note, and any other mode the section alone or
    * with a footer urgency or price.
    */
   public final Component buildSeatSelectionLayout(ComponentContext $componentContext) {
      SeatSelectionReservationListener listener = this.seatSelectionListener;
      PagesHomeTabSurfaceSpec sectionBuilder = this.sectionBuilder;
      SectionHeaderSpec clickHandler = this.clickHandler;
      boolean showLoading = this.showLoading;
      Runnable onRetry = this.onRetry;
      SeatSelectionConfig config = (SeatSelectionConfig) ServiceLocator.getService(3, 33337, injector);

      // State must already be filled; with an empty state the controller is null and the context
      // write below throws NullPointerException.
      SeatSelectionState state = this.state;
      SeatSectionState controller = state.controller;
      EventBuyTicketsModel buyTicketsModel = state.model;

      SeatSectionState seatSectionState = controller;
      SeatFilterState filterState = state.filterModel;
      EventTicketTierModel ticketTierModel = state.highlightedTicketTierModel;

      // Refreshed on every layout pass, so the shared controller always holds the most recent
      // context.
      seatSectionState.context = new ContextHolder($componentContext);

      SeatSectionParams sectionParams = new SeatSectionParams(buyTicketsModel, filterState,
          ticketTierModel, seatSectionState, listener, $componentContext,
          clickHandler);

      final SectionComponentBuilder seatSectionComponentBuilder = sectionBuilder
          .buildSection(sectionParams);

      ComponentConfigBuilder configBuilder = DefaultViewSpec.create();
      ComponentOptionsBuilder optionsBuilder = ComponentOptionsFactory.create();

      optionsBuilder.clipChildren = false;
      optionsBuilder.showLoading = showLoading;

      configBuilder.options = optionsBuilder.build();
      seatSectionComponentBuilder.setConfig(configBuilder.build());

      EventTicketingMetadata metadata = buyTicketsModel.getMetadata();
      // The shared controller reaches the section only for selectable events; otherwise null is
      // passed in its place.
      seatSectionComponentBuilder.setSectionState(metadata.isSelectable ? seatSectionState : null);
      // Handler id -1904409772 is matched in dispatchAction, where it calls closeListener when
      // set.
      seatSectionComponentBuilder.setEventHandler(ComponentEvents.newEventHandler(SeatSelectionComponent.class, $componentContext, -1904409772, new Object[]{$componentContext}));
      seatSectionComponentBuilder.component.shouldCacheComponent = true;
      seatSectionComponentBuilder.setSticky(true);
      seatSectionComponentBuilder.flexGrow(1.0F);

      Component seatSectionComponent = seatSectionComponentBuilder.build();

      // Mode 1 and mode 2 have their own layouts; every other value, including zero, falls to the
      // default branch.
      switch (metadata.displayMode) {
        case 1: {
          SeatSectionComponent builder = new SeatSectionComponent($componentContext.androidContext);

          Component buyTicketsComponent = builder;
          Component scope = $componentContext.componentScope;
          if (scope != null) {
            buyTicketsComponent.ownerGlobalKey = scope.globalKey;
          }
          builder.buyTicketsModel = buyTicketsModel;

          Resources res = $componentContext.getResources();
          int ticketCount = buyTicketsModel.getTotalSelectedQuantity();

          String title;

          // Chooses the button title in order: zero selected gives the free-ticket text, reserved
          // seating gives a plural such as quantity 3 formatted with 3, then registration-needed
          // text, then place order.
          if (ticketCount == 0) {
            title = res.getString(R.string.event_tickets_get_free_ticket);
          } else if (buyTicketsModel.getMetadata().seatAssignmentType == GraphQLEventSeatAssignmentType.RESERVED_SEATING) {
            title = res.getQuantityString(
                R.plurals.event_manage_tickets,
                ticketCount,
                ticketCount);
          } else if (TicketRegistrationChecker.needsRegistration(buyTicketsModel)) {
            title = res.getString(R.string.event_ticket_buy_tickets_and_register_to_place);
          } else {
            title = res.getString(R.string.event_tickets_place_order);
          }

          builder.title = title;
          // Id -402100373 is handled in dispatchAction; the model is captured in the handler args,
          // so a click sees the model from this layout pass.
          builder.clickHandler = ComponentEvents.newEventHandler(SeatSelectionComponent.class, $componentContext, -402100373, new Object[]{$componentContext, buyTicketsModel});

          boolean hasTickets = false;
          if (buyTicketsModel.getTotalSelectedQuantity() > 0) {
            hasTickets = true;
          }
          // The button is disabled whenever nothing is selected, e.g. a total quantity of 0.
          buyTicketsComponent.getCommonProps().setEnabled(hasTickets);
          builder.hasTickets = hasTickets;
          // The hint needs both the experiment check and the gatekeeper flag to be true.
          builder.showHint = SeatSelectionConfig.isExperimentOn(config, 1) && ((GatekeeperStore3) config.reader).getBoolean(284614598266990L);
          builder.isVisible = true;
          builder.mode = 1;

          // Required props of the border component, checked after both are set
          String[] requiredProps = {"bottom", "top"};
          BitSet requiredSet = new BitSet(2);
          StickyFooterLayout borderComponent = new StickyFooterLayout();
          Component borderScope = $componentContext.componentScope;
          if (borderScope != null) {
            borderComponent.ownerGlobalKey = borderScope.globalKey;
          }
          requiredSet.clear();
          // Bit 1 matches "top" in requiredProps and bit 0 matches "bottom"; both slots receive
          // makeCopy() results rather than the components built here.
          borderComponent.top = seatSectionComponent == null ? null : seatSectionComponent.makeCopy();
          requiredSet.set(1);

          String footerText = buyTicketsModel.getFooterText();
          // The note appears only for a non-empty footer text with config flag 1 enabled; in that
          // case the button and note share one row.
          if (!StringUtil.isNullOrEmpty(footerText) && config.isEnabled(1)) {
            RowBuilder row = Row.create($componentContext);
            row.child(buyTicketsComponent);
            OrderNoteComponent note = new OrderNoteComponent($componentContext.androidContext);
            Component noteScope = $componentContext.componentScope;
            if (noteScope != null) {
              note.ownerGlobalKey = noteScope.globalKey;
            }
            note.eventId = buyTicketsModel.getEventId();
            note.price = buyTicketsModel.getInfo().price;
            note.text = footerText;
            note.clickHandler = clickHandler;
            row.child(note);
            // From here the row, not the bare button, becomes the bottom slot.
            buyTicketsComponent = row.component;
          }

          borderComponent.bottom = buyTicketsComponent == null ? null : buyTicketsComponent.makeCopy();
          requiredSet.set(0);
          // Verifies that both required props were marked before the sticky footer is returned.
          ComponentBuilder.checkArgs(2, requiredSet, requiredProps);
          return borderComponent;
        }
        case 2: {
          RowBuilder row = Row.create($componentContext);
          row.child(seatSectionComponent);

          RowBuilder footerRow = Row.create($componentContext);
          footerRow.paddingDip(SpacingEdge.TOP, 12f);
          footerRow.paddingDip(SpacingEdge.BOTTOM, 8f);
          footerRow.paddingDip(SpacingEdge.ALL, 12f);
          footerRow.flexGrow(0f);
          footerRow.flexShrink(0f);

          // Terms are optional; when they are null a null child is passed and the footer row holds
          // only the button and note.
          EventTicketPaymentTermsAndPolicyParcelable termsAndPolicy = buyTicketsModel.getPaymentModel().termsAndPolicy;
          TermsAndPolicyComponent termsComponent;
          if (termsAndPolicy != null) {
            termsComponent = new TermsAndPolicyComponent();
            Component scope = $componentContext.componentScope;
            if (scope != null) {
              termsComponent.ownerGlobalKey = scope.globalKey;
            }
            termsComponent.paymentTerms = termsAndPolicy.paymentTerms;
          } else {
            termsComponent = null;
          }
          footerRow.child(termsComponent);

          TicketCheckoutButtonComponent checkoutButton = new TicketCheckoutButtonComponent($componentContext.androidContext);
          Component buttonScope = $componentContext.componentScope;
          if (buttonScope != null) {
            checkoutButton.ownerGlobalKey = buttonScope.globalKey;
          }
          checkoutButton.ticketsModel = buyTicketsModel;
          // In this mode the checkout button's click runs onRetry.
          checkoutButton.clickListener = new ClickRunnableListener(onRetry);
          footerRow.child(checkoutButton);

          OrderNoteComponent note = null;
          String footerText = buyTicketsModel.getFooterText();
          // Uses config flag 2 here, so the note can show in one display mode and not in the
          // other.
          if (!StringUtil.isNullOrEmpty(footerText) && config.isEnabled(2)) {
            note = new OrderNoteComponent($componentContext.androidContext);
            Component noteScope = $componentContext.componentScope;
            if (noteScope != null) {
              note.ownerGlobalKey = noteScope.globalKey;
            }
            note.eventId = buyTicketsModel.getEventId();
            note.price = buyTicketsModel.getInfo().price;
            note.text = footerText;
            note.clickHandler = clickHandler;
          }
          // note stays null when the text is empty or the flag is off, and the row is then built
          // without it.
          footerRow.child(note);

          row.child(footerRow.component);
          return row.component;
        }
        default: {
          EventTicketingUrgencyModel urgencyModel = buyTicketsModel.getUrgencyModel();
          boolean urgencyInFooter;
          if (urgencyModel != null) {
            urgencyInFooter = urgencyModel.getPosition() == GraphQLEventTicketingUrgencyPosition.FOOTER;
          } else {
            urgencyInFooter = false;
          }
          // Without an urgency model, or with one placed elsewhere, the section is returned
          // unwrapped.
          if (!urgencyInFooter) {
            return seatSectionComponent;
          }

          EventTicketingUrgencyModel footerUrgencyModel = buyTicketsModel.getUrgencyModel();
          EventTicketUrgency urgency = null;
          // The position is checked again, and the factory result may still be null, which leads
          // to the price branch below.
          if (footerUrgencyModel != null && footerUrgencyModel.getPosition() == GraphQLEventTicketingUrgencyPosition.FOOTER) {
            urgency = TicketUrgencyFactory.create(footerUrgencyModel.getMessage(), footerUrgencyModel.messageType, footerUrgencyModel.badgeType);
          }

          RowBuilder builder = Row.create($componentContext);
          builder.alignItems(AlignmentValues.CENTER);
          builder.child(seatSectionComponent);

          // A footer urgency gets a bordered, padded column with the urgency header; otherwise the
          // price component sits beside the section and does not shrink.
          if (urgency != null) {
            ColumnBuilder column = Column.create($componentContext);
            column.justifyContent(ComponentJustification.FLEX_START);
            column.paddingDip(SpacingEdge.VERTICAL, 8f);
            column.backgroundRes(R.drawable.surface_bg_2);
            BorderBuilder border = Border.create($componentContext);
            border.widthDip(SpacingEdge.ALL, 1);
            border.colorRes(SpacingEdge.ALL, R.color.fig_ui_separator);
            column.border(border.build());
            UrgencyHeaderComponent header = new UrgencyHeaderComponent();
            Component scope = $componentContext.componentScope;
            if (scope != null) {
              header.ownerGlobalKey = scope.globalKey;
            }
            header.urgency = urgency;
            column.child(header);
            builder.child(column);
          } else {
            SeatPriceComponent priceComponent = new SeatPriceComponent();
            DimensionResolver r = $componentContext.resourceResolver;
            Component scope = $componentContext.componentScope;
            if (scope != null) {
              priceComponent.ownerGlobalKey = scope.globalKey;
            }
            priceComponent.price = buyTicketsModel.getInfo().price;
            SpacingEdge edge = SpacingEdge.BOTTOM;
            int marginPx = r.dipsToPixels(0f);
            CommonProps props = priceComponent.getCommonProps();
            props.marginPx(edge, marginPx);
            props.flexShrink(0f);
            builder.child(priceComponent);
          }
          return builder.component;
        }
      }
    }

   /**
    * Seeds state from the buyTicketsModel prop: a new section controller, a filter from
    * TierSortComparators, the first ticket tier as highlight, and the model itself, which also
    * goes to the model store.
    */
   public final void populateStateFromModel(ComponentContext context) {
    StateHolder modelHolder = new StateHolder();
    StateHolder filterHolder = new StateHolder();
    StateHolder sectionHolder = new StateHolder();
    StateHolder highlightHolder = new StateHolder();

    EventBuyTicketsModel buyTicketsModel = this.buyTicketsModel;
    BuyTicketsModelStore modelStore =
        (BuyTicketsModelStore) ServiceLocator.getService(2, 33339, injector);

    sectionHolder.set(new SeatSectionState(context.androidContext));
    filterHolder.set(TierSortComparators.createFilter(buyTicketsModel));

    ImmutableList ticketTiers = buyTicketsModel.getTicketTiers();
    // A null tier list throws NullPointerException here, before any state field changes.
    Preconditions.checkNotNull(ticketTiers);

    // With no tiers the highlight holder stays empty, so the current highlighted tier is kept.
    if (!ticketTiers.isEmpty()) {
      highlightHolder.set(ticketTiers.get(0));
    }

    modelHolder.set(buyTicketsModel);
    // The store gets the model at the same time as state, so both hold the same instance.
    modelStore.setModel(buyTicketsModel);

   // Only holders with a non-null value overwrite their state field; empty holders leave the
   // existing value in place.
   Object model = modelHolder.value;
   if (model != null) {
      state.model = (EventBuyTicketsModel) model;
   }
   Object filter = filterHolder.value;
   if (filter != null) {
      state.filterModel = (SeatFilterState) filter;
   }
   Object section = sectionHolder.value;
   if (section != null) {
      state.controller = (SeatSectionState) section;
   }
   Object tier = highlightHolder.value;
   if (tier != null) {
      state.highlightedTicketTierModel = (EventTicketTierModel) tier;
   }
}

   /**
    * Copies the same four references from the old container to the new one, so both share the
    * controller and models rather than copies of them.
    */
   public final void transferState(StateContainer stateContainerFrom, StateContainer stateContainerTo) {
      SeatSelectionState from = (SeatSelectionState)stateContainerFrom;
      SeatSelectionState to = (SeatSelectionState)stateContainerTo;
      to.controller = from.controller;
      to.filterModel = from.filterModel;
      to.highlightedTicketTierModel = from.highlightedTicketTierModel;
      to.model = from.model;
   }

   @Override
   public final Component makeCopy() {
      // The copy gets its own empty state so it never shares a state container with the original.
      SeatSelectionComponent component = (SeatSelectionComponent)super.makeCopy();
      component.state = new SeatSelectionState();
      return component;
   }

   public final StateContainer getStateContainer() {
      return state;
   }

   // Dispatches by the handler ids passed to newEventHandler and the state update ids
   public final Object dispatchAction(ComponentAction action, Object parameters) {
      // Every case returns null; an unknown action type does nothing.
      switch (action.type) {
      // Publishes the new model to the store first, then enqueues state update 1 carrying it.
      case -1950962126: {
         TicketsModelUpdate _parameters = (TicketsModelUpdate)parameters;
         ComponentContext $componentContext = (ComponentContext)action.args[0];
         EventBuyTicketsModel model = _parameters.model;
         BuyTicketsModelStore modelStore =
             (BuyTicketsModelStore) ServiceLocator.getService(1, 33339, injector);
         modelStore.setModel(model);

         // Without a component scope no state update is queued, though the store has already
         // received the model.
         if ($componentContext.componentScope != null) {
            $componentContext.updateState(
               new StateUpdate(1, new Object[]{
                  model
                })
               , "updateState:EventSeatSelectionComponent.updateBuyTicketsModel");
         }
      } break;
      case -884496087: {
         // Enqueues state update 2 with the new filter only when a component scope exists.
         SeatRequestUpdate _parameters = (SeatRequestUpdate)parameters;
         ComponentContext $componentContext = (ComponentContext)action.args[0];
         SeatFilterState filterModel = _parameters.filterModel;

         if ($componentContext.componentScope != null) {
            $componentContext.updateState(
               new StateUpdate(2, new Object[]{
                  filterModel
                })
               , "updateState:EventSeatSelectionComponent.updateFilterModel");
         }
      } break;
      case -402100373: {
        // The buy-button click from mode 1; args[1] is the model captured at layout time.
        final SeatSelectionComponent component = (SeatSelectionComponent)action.component;
        EventBuyTicketsModel buyTicketsModel = (EventBuyTicketsModel) action.args[1];
        final SeatSelectionReservationListener selectionListener = component.seatSelectionListener;
        ScrollHelper scrollHelper = (ScrollHelper) ServiceLocator.getService(
            0, 0x4000, injector);

        int ticketCount = buyTicketsModel.getTotalSelectedQuantity();

        // With zero selected tickets the click does nothing, matching the disabled button.
        if (ticketCount != 0) {
          scrollHelper.scrollTo(
              buyTicketsModel.getEventId(),
              ticketCount,
              TicketSelectionUtil.getSelectionType(buyTicketsModel));
          // Reserved seating reports through onTicketsUpdated, all other assignment types through
          // onSeatsChanged, both after the scroll.
          if (buyTicketsModel.getMetadata().seatAssignmentType == GraphQLEventSeatAssignmentType.RESERVED_SEATING) {
            selectionListener.onTicketsUpdated(buyTicketsModel);
          } else {
            selectionListener.onSeatsChanged(buyTicketsModel);
          }
        }
      } break;
      case -1048037474: {
        ComponentEvent _parameters = (ComponentEvent)parameters;
        ComponentContext $componentContext = (ComponentContext)action.args[0];
        ComponentEvents.bindEvent($componentContext, _parameters);
      } break;
      // The section's event handler; it only reaches closeListener when one is set.
      case -1904409772: {
        final SeatSelectionComponent component = (SeatSelectionComponent)action.component;
        if (component.closeListener != null) {
          component.closeListener.onClose(1);
        }
      } break;
      }
      return null;
   }

   /**
    * Tells Litho the output depends only on props and state.
    */
   public final boolean isPureRender() {
      return true;
   }
}
