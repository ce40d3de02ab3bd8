/*
 * Builds the Litho section list for a reserved-seat screen. The children are an event info header,
 * an optional seat map, one ticket row per tier added through a diffing update, and a tappable
 * continue row. buildLayout registers event handlers by numeric id. dispatchCallback answers those
 * ids: it opens a dialog for the continue tap, renders each tier row, and treats two tiers as the
 * same item when their ticketTierId matches. isDeepEqual compares the listener and model props
 * with equals.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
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
import com.facebook.litho.CommonProps;

// CHECKSTYLE:OFF
public final class ReservedSeatInfoSection extends ComparableSection {

  /**
   * Compared in isDeepEqual and handed to the event info header component.
   */
  @Comparable(type = 13)
  public SeatSelectionReservationListener selectionListener;

  /**
   * Supplies the event info, currency, seat map URL and ticket tiers. buildLayout dereferences it
   * without a check, so it must be set first.
   */
  @Comparable(type = 13)
  public EventBuyTicketsModel model;

  public ReservedSeatInfoSection() {
    super("EventTicketSeatSelectionReservedSeatInfoSection");
  }

  /**
   * Children are added in a fixed order: header, seat map slot, tier update, continue row. Each
   * handler is created with the section context as its only parameter, and dispatchCallback reads
   * it back from params[0].
   */
  @Override
  public final SectionTree buildLayout(SectionContext c) {
    EventBuyTicketsModel model = this.model;
    SeatSelectionReservationListener listener = this.selectionListener;
    final ChildListBuilder childListBuilder = SectionTree.builder();
    SingleComponentSectionBuilder eventInfoSection = SingleComponentSectionBuilder.create(c);
    SeatSelectionComponentBuilder eventInfoComponent =
        new SeatSelectionComponentBuilder(((ComponentContext) c).androidContext);
    ResourceResolver resourceResolver = ((ComponentContext) c).resourceResolver;
    Component scope = ((ComponentContext) c).componentScope;
    // Attach the new component to the enclosing component scope.
    if (scope != null) {
      ((Component) eventInfoComponent).ownerGlobalKey = scope.globalKey;
    }
    // getEventInfo and getPurchaseData are dereferenced directly, so both must return non-null
    // values.
    EventTicketingEventInfo eventInfo = model.getEventInfo();
    eventInfoComponent.eventName = eventInfo.eventName;
    eventInfoComponent.selectionListener = listener;
    eventInfoComponent.eventId = eventInfo.eventId;
    eventInfoComponent.eventLocation = eventInfo.location;
    eventInfoComponent.currency = model.getPurchaseData().currency;
    eventInfoComponent.eventTime = eventInfo.time;
    // The header hides the subtotal line and shows the tax-exempt button.
    eventInfoComponent.showSubtotalLine = false;
    eventInfoComponent.showTaxExemptButton = true;
    eventInfoComponent.taxLineResId = 2131889578;
    eventInfoComponent.badgeIcon = resourceResolver.resolveDrawable(2131233544);
    eventInfoSection.component(eventInfoComponent);
    childListBuilder.add(eventInfoSection);

    String svgMap = model.getSeatMapUrl();
    SingleComponentSectionBuilder seatMapSection;
    // With no seat map URL, add is still called, with null in place of the seat map section.
    if (svgMap != null) {
      seatMapSection = SingleComponentSectionBuilder.create(c);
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
      // Maps every ticket tier to a screen-reader seat label and copies the result into an
      // immutable seat list for the map.
      ScreenReaderMapper seatLabels =
          ScreenReaderMapper.create(model.getTicketTiers()).map(new SeatLabelMapper());
      Preconditions.checkNotNull(seatLabels);
      seatMap.seats = ImmutableList.copyOf(new SeatList(seatLabels));
      seatMapSection.component(seatMap);
    } else {
      seatMapSection = null;
    }
    childListBuilder.add(seatMapSection);

    // The tier list is diffed. The same-item handler decides whether two tiers are one item, and
    // the render handler builds each row. Both ids must match cases in dispatchCallback.
    ChildrenUpdate tierUpdate = new ChildrenUpdate();
    tierUpdate.data = model.getTicketTiers();
    tierUpdate.sameItemHandler =
        ComponentUtils.createEventHandler(c, 947264300, new Object[]{c});
    tierUpdate.renderHandler =
        ComponentUtils.createEventHandler(c, 1463818325, new Object[]{c});
    childListBuilder.addUpdate(tierUpdate);

    SingleComponentSectionBuilder continueSection = SingleComponentSectionBuilder.create(c);
    // The continue row is a centered column with 12dp top padding that holds an icon and a label.
    // A tap fires the handler that dispatchCallback turns into a ReservationDialog.
    ColumnBuilder continueColumn = Column.create(c);
    ((ComponentBuilder4) continueColumn).paddingDip(SpacingEdge.TOP, 12.0f);
    continueColumn.alignItems(AlignmentValues.CENTER);
    ComponentBuilderCBuilderShape0_0S0100000 warningIcon = IconComponentBuilders.create(c);
    warningIcon.A1f(2131233750, 7);
    warningIcon.A1f(2130969574, 4);
    ((ComponentBuilder4) warningIcon).marginDip(SpacingEdge.END, 12.0f);
    continueColumn.childComponent((IconComponentBuilders) warningIcon.A00);
    ComponentBuilderCBuilderShape0_0S0300000 continueLabel = LabelFactory.create(c);
    continueLabel.A22(198, 52);
    continueLabel.A22(2131889586, 41);
    continueColumn.childComponent(continueLabel.A1u());
    ((ComponentBuilder4) continueColumn).clickHandler(
        ComponentUtils.createEventHandler(c, 231459311, new Object[]{c}));
    continueSection.child(continueColumn);
    childListBuilder.add(continueSection);
    return childListBuilder.sectionChildren;
  }

  /**
   * Equal when it is the same instance, or when it has the same class with equal listener and
   * model; a null field matches only null.
   */
  @Override
  public final boolean isDeepEqual(final ComparableSection other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    ReservedSeatInfoSection p2 = (ReservedSeatInfoSection) other;
    if (selectionListener != null) {
      if (!selectionListener.equals(p2.selectionListener)) {
        return false;
      }
    } else if (p2.selectionListener != null) {
      return false;
    }
    if (model != null) {
      return model.equals(p2.model);
    }
    return p2.model == null;
  }

  /**
   * Dispatches on the handler id set in buildLayout, and unknown ids return null.
   */
  @Override
  public final Object dispatchCallback(ComponentAction eventHandler, Object eventState) {
    ComponentContext p1;

    switch (eventHandler.id) {
      // Continue tap: shows a new ReservationDialog on the Android context of the section context
      // stored in params[0], then returns null.
      case 231459311:
        p1 = (SectionContext) eventHandler.params[0];
        BottomSheetDialog dialog = new ReservationDialog(p1.androidContext, new ReservationDialogListener());
        dialog.show();
        return null;
      // Row rendering: the diffed item is cast to a tier model and shown as a TicketInfoComponent
      // titled with the tier name. The component gets the background token color and a 1px border
      // on every edge.
      case 1463818325:
        DiffData diffData = (DiffData) eventState;
        p1 = (SectionContext) eventHandler.params[0];
        EventTicketTierModel tierModel = (EventTicketTierModel) diffData.model;

        ComponentResultBuilder builder = RecyclerViewRecycler.create();
        TicketInfoComponent ticketInfo = new TicketInfoComponent(p1.androidContext);
        Component scope = p1.componentScope;
        if (scope != null) {
          ((Component) ticketInfo).ownerGlobalKey = scope.globalKey;
        }
        ticketInfo.tierModel = tierModel;
        SolidBackground background = SolidBackground.create(
            ColorTokenResolver.resolve(p1.androidContext, ColorToken.BACKGROUND));
        CommonProps commonProps = ((Component) ticketInfo).getOrCreateCommonProps();
        commonProps.background(background);
        ticketInfo.title = tierModel.ticketTierName;
        BorderBuilder borderBuilder = Border.create(p1);
        borderBuilder.widthPx(SpacingEdge.ALL, 1);
        borderBuilder.colorRes(SpacingEdge.ALL, 2131100188);
        commonProps.border(borderBuilder.build());
        builder.component = ticketInfo;
        return builder.build();
      // Same-item check: returns true when the previous and next tiers have equal ticketTierId. A
      // null id on the previous tier throws NullPointerException.
      case 947264300:
        PairHolder diffData1 = (PairHolder) eventState;
        EventTicketTierModel fromModel = (EventTicketTierModel) diffData1.previous;
        EventTicketTierModel toModel = (EventTicketTierModel) diffData1.next;
        return fromModel.ticketTierId.equals(toModel.ticketTierId);
      default:
        return null;
    }
  }

  /**
   * Null passes the cast, and isDeepEqual then returns false for it.
   */
  public final boolean isEquivalentTo(Object other) {
    // A non-null argument that is not a ComparableSection throws ClassCastException.
    return isDeepEqual((ComparableSection) other);
  }
}
