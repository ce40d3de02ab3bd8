/*
 * Builds the Litho section list for the reservation step, choosing children from the model's
 * reservation state. While reserving it shows a progress image and a cancel button. On error it
 * shows an optional message and a retry button. When expired it shows a quantity-limit message and
 * a reserve-again button. In any other state it shows the single tier's seat map, ticket info,
 * reservation details and price table. A two-slot scoped provider built in the constructor
 * supplies a price builder and a checkout feature flag. The only state is the price table's
 * expanded flag, which changes through an async state update and is carried forward by copyState.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketReservationDetail;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.SingleComponentSectionBuilder;
import com.facebook.litho.SectionTree;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.CommonProps;

// CHECKSTYLE:OFF
public final class SeatSelectionReservationSection extends ComparableSection {

  /**
   * Passed to the seat map's TierSelectionAction in the full checkout layout.
   */
  @Comparable(type = 13)
  public SeatSelectionReservationListener selectionListener;

  /**
   * dispatchCallback calls it for the cancel, retry and reserve-again buttons alike, since all
   * three share one handler id.
   */
  @Comparable(type = 13)
  public OnCancelListener cancelListener;

  /**
   * Holds the price table's isExpanded flag. It is compared in isDeepEqual, replaced with a new
   * instance on deep copies, and its value is carried over by copyState.
   */
  @Comparable(type = 14)
  private ExpansionState expansionState;

  /**
   * Supplies the reservation state, tiers, purchase data and seat map URL. buildLayout uses it
   * without null checks.
   */
  @Comparable(type = 13)
  public EventBuyTicketsModel model;

  // Slot 0 holds the checkout price builder, slot 1 the checkout features.
  public ScopedProvider injectionContext;

  /**
   * The provider is sized for two slots, which matches indexes 0 and 1 read in buildLayout. Each
   * section instance starts with its own ExpansionState.
   */
  public SeatSelectionReservationSection(Context context) {
    super("EventTicketSeatSelectionReservationSection");
    ServiceLocator injector = ServiceLocator.get(context);
    injectionContext = new ScopedProvider(2, injector);
    expansionState = new ExpansionState();
  }

  @Override
  public final SectionTree buildLayout(SectionContext c) {
    EventBuyTicketsModel model = this.model;
    SeatSelectionReservationListener listener = this.selectionListener;
    ScopedProvider injectionContext = this.injectionContext;
    // Both services are looked up on every buildLayout call, by slot index and key.
    TicketCheckoutPriceBuilder ticketCheckoutPriceBuilder =
        (TicketCheckoutPriceBuilder) ServiceLocator.getInstance(0, 33341, injectionContext);
    CheckoutFeatures checkoutFeatures =
        (CheckoutFeatures) ServiceLocator.getInstance(1, 33336, injectionContext);
    // Read before the children are built so the subtotal click handler can carry its negation.
    boolean isExpanded = expansionState.isExpanded;
    final ChildListBuilder childListBuilder = SectionTree.builder();
    ReservationState reservationState = model.getReservationState();
    // States are tested in the order RESERVING, ERROR, EXPIRED. Any other value, including null,
    // falls through to the full checkout layout.
    if (reservationState == ReservationState.RESERVING) {
      SingleComponentSectionBuilder progressSection = SingleComponentSectionBuilder.create(c);
      ProgressIconComponent progressIcon = new ProgressIconComponent();
      ResourceResolver resourceResolver = ((ComponentContext) c).resourceResolver;
      Component scope = ((ComponentContext) c).componentScope;
      // Attach the new component to the enclosing component scope.
      if (scope != null) {
        ((Component) progressIcon).ownerGlobalKey = scope.globalKey;
      }
      progressIcon.icon = resourceResolver.resolveDrawable(R.drawable.event_reserving_image);
      progressSection.component(progressIcon);
      childListBuilder.add(progressSection);

      // The cancel button sits in a background-colored column with 8dp horizontal and 12dp
      // vertical padding, and its click handler carries the context.
      SingleComponentSectionBuilder cancelSection = SingleComponentSectionBuilder.create(c);
      ColumnBuilder container = Column.create(c);
      ((ComponentBuilder4) container).backgroundColor(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
      ((ComponentBuilder4) container).paddingDip(SpacingEdge.HORIZONTAL, 8.0f);
      ((ComponentBuilder4) container).paddingDip(SpacingEdge.VERTICAL, 12.0f);
      ComponentBuilderCBuilderShape0_0S0300000 cancelButton = WarningButtonComponent.create(c);
      cancelButton.A22(260, 50);
      cancelButton.A22(R.string.event_reserving_cancel, 40);
      cancelButton.A2Y(ComponentUtils.createEventHandler(c, 2011155803, new Object[]{c}), 0);
      ((ComponentBuilder4) cancelButton).clipToBounds(false);
      container.child(cancelButton);
      cancelSection.child(container);
      childListBuilder.add(cancelSection);
    } else if (reservationState == ReservationState.ERROR) {
      // getPurchaseData must be non-null here. A null error message adds null in place of the
      // error section, leaving only the retry row.
      String errorText = model.getPurchaseData().errorMessage;
      SingleComponentSectionBuilder errorSection = null;
      if (errorText != null) {
        errorSection = SingleComponentSectionBuilder.create(c);
        ColumnBuilder errorColumn = Column.create(c);
        ((ComponentBuilder4) errorColumn).paddingDip(SpacingEdge.TOP, 20.0f);
        ComponentBuilderCBuilderShape0_0S0300000 errorLabel = LabelFactory.create(c);
        ((ComponentBuilder4) errorLabel).marginDip(SpacingEdge.VERTICAL, 4.0f);
        errorLabel.A22(148, 52);
        errorLabel.A2e(errorText, 5);
        errorColumn.childComponent(errorLabel.A1u());
        ((ComponentBuilder4) errorColumn).backgroundColor(
            ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
        errorSection.child(errorColumn);
      }
      childListBuilder.add(errorSection);

      // Retry row: a full-width button, given flex 1, in a padded column with a 1dp bottom border.
      SingleComponentSectionBuilder retrySection = SingleComponentSectionBuilder.create(c);
      ColumnBuilder retryColumn = Column.create(c);
      ((ComponentBuilder4) retryColumn).paddingDip(SpacingEdge.VERTICAL, 12.0f);
      ((ComponentBuilder4) retryColumn).paddingDip(SpacingEdge.HORIZONTAL, 8.0f);
      ((ComponentBuilder4) retryColumn).backgroundColor(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
      ComponentBuilderCBuilderShape0_0S0300000 retryButton = WarningButtonComponent.create(c);
      ((ComponentBuilder4) retryButton).flex(1.0f);
      retryButton.A22(8196, 50);
      retryButton.A22(R.string.event_reserve_retry, 40);
      retryButton.A2Y(ComponentUtils.createEventHandler(c, 2011155803, new Object[]{c}), 0);
      retryColumn.child(retryButton);
      BorderBuilder borderBuilder = Border.create(c);
      borderBuilder.colorRes(SpacingEdge.BOTTOM, R.color.event_reservation_border);
      borderBuilder.widthDip(SpacingEdge.BOTTOM, 1.0f);
      ((ComponentBuilder4) retryColumn).border(borderBuilder.build());
      retrySection.component(retryColumn.component);
      childListBuilder.add(retrySection);
    } else if (reservationState == ReservationState.EXPIRED) {
      // Both this state and the default state require exactly one ticket tier; any other count
      // makes checkArgument throw IllegalArgumentException.
      ImmutableList<EventTicketTierModel> ticketTiers = model.getTicketTiers();
      Preconditions.checkArgument(ticketTiers.size() == 1);
      final EventTicketTierModel tier = ticketTiers.get(0);
      SingleComponentSectionBuilder expiredSection = SingleComponentSectionBuilder.create(c);
      ColumnBuilder expiredColumn = Column.create(c);
      ((ComponentBuilder4) expiredColumn).paddingDip(SpacingEdge.TOP, 20.0f);
      ComponentBuilderCBuilderShape0_0S0300000 expiredLabel = LabelFactory.create(c);
      ((ComponentBuilder4) expiredLabel).marginDip(SpacingEdge.VERTICAL, 4.0f);
      expiredLabel.A22(148, 52);
      // TierPriceLimitLabel puts the tier's selected quantity into a string resource for the
      // message.
      expiredLabel.A2e(TextFormatters.format(new TierPriceLimitLabel(c, tier)), 5);
      expiredColumn.childComponent(expiredLabel.A1u());
      ((ComponentBuilder4) expiredColumn).backgroundColor(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
      expiredSection.child(expiredColumn);
      childListBuilder.add(expiredSection);

      SingleComponentSectionBuilder retrySection = SingleComponentSectionBuilder.create(c);
      ColumnBuilder retryColumn = Column.create(c);
      ((ComponentBuilder4) retryColumn).paddingDip(SpacingEdge.VERTICAL, 12.0f);
      ((ComponentBuilder4) retryColumn).paddingDip(SpacingEdge.HORIZONTAL, 8.0f);
      ((ComponentBuilder4) retryColumn).backgroundColor(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
      ComponentBuilderCBuilderShape0_0S0300000 retryButton = WarningButtonComponent.create(c);
      ((ComponentBuilder4) retryButton).flex(1.0f);
      retryButton.A22(8196, 50);
      // Same layout as the error retry row, with a different label string.
      retryButton.A22(R.string.event_reserve_again, 40);
      retryButton.A2Y(ComponentUtils.createEventHandler(c, 2011155803, new Object[]{c}), 0);
      retryColumn.child(retryButton);
      BorderBuilder borderBuilder = Border.create(c);
      borderBuilder.colorRes(SpacingEdge.BOTTOM, R.color.event_reservation_border);
      borderBuilder.widthDip(SpacingEdge.BOTTOM, 1.0f);
      ((ComponentBuilder4) retryColumn).border(borderBuilder.build());
      retrySection.component(retryColumn.component);
      childListBuilder.add(retrySection);
    } else {
      ImmutableList<EventTicketTierModel> ticketTiers = model.getTicketTiers();
      Preconditions.checkArgument(ticketTiers.size() == 1);
      EventTicketTierModel tier = ticketTiers.get(0);

      // The builder receives a one-element mode list. Example: with the checkout feature enabled
      // it is GENERATE_SUBTOTAL_MULTIPLIER, otherwise GENERATE_SUBTOTAL.
      CheckoutPriceResult checkoutPriceResult =
          ticketCheckoutPriceBuilder.buildCheckoutPrices(
              model,
              ImmutableList.of(
                  checkoutFeatures.isEnabled()
                      ? SubtotalMode.GENERATE_SUBTOTAL_MULTIPLIER
                      : SubtotalMode.GENERATE_SUBTOTAL));

      // Here the seat map URL comes from the tier, not the model. A null URL adds a null child.
      String svgMap = tier.seatMapUrl;
      SingleComponentSectionBuilder seatMapSection;
      if (svgMap != null) {
        seatMapSection = SingleComponentSectionBuilder.create(c);
        // A fixed key names this child among its siblings.
        seatMapSection.key("seat_map_section_key");
        SeatSelectionMapComponent seatMap =
            new SeatSelectionMapComponent(((ComponentContext) c).androidContext);
        Component seatMapScope = ((ComponentContext) c).componentScope;
        if (seatMapScope != null) {
          ((Component) seatMap).ownerGlobalKey = seatMapScope.globalKey;
        }
        seatMap.imageUrl = svgMap;
        SolidBackground seatMapBackground = SolidBackground.create(
            ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
        ((Component) seatMap).getOrCreateCommonProps().background(seatMapBackground);
        // The map's listener is a TierSelectionAction. When executed, it reports the tier's URL,
        // quantity and first seat id to the selection listener.
        seatMap.listener = new TierSelectionAction(tier, listener);
        seatMapSection.component(seatMap);
      } else {
        seatMapSection = null;
      }
      childListBuilder.add(seatMapSection);

      SingleComponentSectionBuilder ticketInfoSection = SingleComponentSectionBuilder.create(c);
      ticketInfoSection.key("ticket_info_section_key");
      TicketInfoComponent ticketInfo = new TicketInfoComponent(((ComponentContext) c).androidContext);
      Component ticketInfoScope = ((ComponentContext) c).componentScope;
      if (ticketInfoScope != null) {
        ((Component) ticketInfo).ownerGlobalKey = ticketInfoScope.globalKey;
      }
      ticketInfo.tierModel = tier;
      SolidBackground ticketInfoBackground = SolidBackground.create(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND));
      ((Component) ticketInfo).getOrCreateCommonProps().background(ticketInfoBackground);
      ticketInfo.title = tier.ticketTierName;
      ticketInfoSection.component(ticketInfo);
      childListBuilder.add(ticketInfoSection);

      // Each entry that is non-null and has non-empty details and subtitles gets its own section,
      // and every such section uses the same key. Null entries and entries with an empty list are
      // skipped.
      ImmutableList<EventTicketReservationDetail> reservationDetailsList =
          model.getPurchaseData().reservationDetails;
      if ((reservationDetailsList != null) && !reservationDetailsList.isEmpty()) {
        for (EventTicketReservationDetail reservationDetails : reservationDetailsList) {
          if (reservationDetails != null &&
              !reservationDetails.getDetails().isEmpty() &&
              !reservationDetails.getSubtitles().isEmpty()) {
            SingleComponentSectionBuilder detailsSection = SingleComponentSectionBuilder.create(c);
            detailsSection.key("reservation_details_section_key");
            ReservationDetailsComponent detailsComponent =
                new ReservationDetailsComponent(((ComponentContext) c).androidContext);
            Component detailsScope = ((ComponentContext) c).componentScope;
            if (detailsScope != null) {
              ((Component) detailsComponent).ownerGlobalKey = detailsScope.globalKey;
            }
            detailsComponent.seats = reservationDetails.title;
            detailsComponent.details = reservationDetails.getDetails();
            detailsComponent.subtitles = reservationDetails.getSubtitles();
            BorderBuilder separatorBuilder = Border.create(c);
            separatorBuilder.widthPx(SpacingEdge.BOTTOM, 1);
            // A 1px light gray bottom border separates consecutive detail sections.
            separatorBuilder.color(SpacingEdge.BOTTOM, Color.LTGRAY);
            ((Component) detailsComponent).getOrCreateCommonProps().border(separatorBuilder.build());
            detailsSection.component(detailsComponent);
            childListBuilder.add(detailsSection);
          }
        }
      }

      SingleComponentSectionBuilder priceSection = SingleComponentSectionBuilder.create(c);
      priceSection.key("price_table_section_key");
      PriceTableComponent priceTable = new PriceTableComponent(((ComponentContext) c).androidContext);
      ResourceResolver resourceResolver = ((ComponentContext) c).resourceResolver;
      Component priceScope = ((ComponentContext) c).componentScope;
      if (priceScope != null) {
        ((Component) priceTable).ownerGlobalKey = priceScope.globalKey;
      }
      priceTable.priceResult = checkoutPriceResult;
      priceTable.subtotal = true;
      priceTable.fees = tier.additionalCharges;
      // With the feature disabled, the table is always expanded; with it enabled, it follows the
      // stored flag.
      priceTable.isExpanded = !checkoutFeatures.isEnabled() || isExpanded;
      priceTable.currency = model.getPurchaseData().currency;
      int padding = resourceResolver.dipsToPixels(12.0f);
      CommonProps priceProps = ((Component) priceTable).getOrCreateCommonProps();
      priceProps.paddingPx(SpacingEdge.ALL, padding);
      priceProps.background(SolidBackground.create(
          ColorTokenResolver.resolve(((ComponentContext) c).androidContext, ColorToken.BACKGROUND)));
      // A subtotal click handler is set only when the feature is enabled. It carries the context
      // and the negated flag. Example: a collapsed table (false) sends true, which
      // dispatchCallback posts as the new state.
      priceTable.subtotalClickHandler =
          checkoutFeatures.isEnabled()
              ? ComponentUtils.createEventHandler(
                  c, -1584344026, new Object[]{c, !isExpanded})
              : null;
      priceSection.component(priceTable);
      childListBuilder.add(priceSection);
    }
    return childListBuilder.sectionChildren;
  }

  @Override
  public final Object dispatchCallback(ComponentAction eventHandler, Object eventState) {
    // Returns null for every id.
    switch (eventHandler.id) {
      // Expand toggle: queues an async state update at index 0 with the value from params[1], but
      // only when the context has a parent scope.
      case -1584344026:
        SectionContext p1 = (SectionContext) eventHandler.params[0];
        boolean isExpanded = (Boolean) eventHandler.params[1];
        if (p1.getParentScope() != null) {
          ((ComponentContext) p1).updateStateAsync(
              new StateUpdate(0, new Object[]{isExpanded}),
              "updateState:EventTicketSeatSelectionReservationSection.onCollapseExpandedStateChange");
        }
        break;
      // Shared by cancel, retry and reserve-again. It takes the section from the handler's context
      // and calls its cancel listener, which must be non-null.
      case 2011155803:
        SeatSelectionReservationSection sc = (SeatSelectionReservationSection) eventHandler.context;
        sc.cancelListener.onCancel();
        break;
      default:
        break;
    }

    return null;
  }

  /**
   * Copies the expanded flag so the new state container keeps the previous value.
   */
  @Override
  public final void copyState(StateContainer previous, StateContainer next) {
    final ExpansionState previousState = (ExpansionState) previous;
    final ExpansionState nextState = (ExpansionState) next;

    nextState.isExpanded = previousState.isExpanded;
  }

  @Override
  public final StateContainer getExpansionState() {
    return expansionState;
  }

  /**
   * A deep copy gets its own new ExpansionState so the two copies do not share one mutable flag. A
   * shallow copy keeps what super.makeCopy produced.
   */
  @Override
  public final ComparableSection makeCopy(boolean shallowCopy) {
    SeatSelectionReservationSection copy = (SeatSelectionReservationSection) super.makeCopy(shallowCopy);
    if (!shallowCopy) {
      copy.expansionState = new ExpansionState();
    }

    return copy;
  }

  /**
   * Equal when it is the same instance, or when it has the same class with equal selection
   * listener, cancel listener and model and the same expanded flag. A null field matches only
   * null, and the injection context is not compared.
   */
  @Override
  public final boolean isDeepEqual(final ComparableSection other) {

    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    SeatSelectionReservationSection p1 = this;
    SeatSelectionReservationSection p2 = (SeatSelectionReservationSection) other;
    {
      if (p1.selectionListener != null) {
        if (!p1.selectionListener.equals(p2.selectionListener)) {
          return false;
        }
      } else {
        if (p2.selectionListener != null) {
          return false;
        }
      }
    }
    {
      if (p1.cancelListener != null) {
        if (!p1.cancelListener.equals(p2.cancelListener)) {
          return false;
        }
      } else {
        if (p2.cancelListener != null) {
          return false;
        }
      }
    }
    {
      if (p1.model != null) {
        if (!p1.model.equals(p2.model)) {
          return false;
        }
      } else {
        if (p2.model != null) {
          return false;
        }
      }
    }
    if (p1.expansionState.isExpanded != p2.expansionState.isExpanded) {
      return false;
    }
    return true;
  }

  /**
   * A non-null argument that is not a ComparableSection throws ClassCastException; null returns false.
   */
  public final boolean isEquivalentTo(Object other) {
    return isDeepEqual((ComparableSection) other);
  }
}
