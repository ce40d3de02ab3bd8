/*
 * Renders the seat reservation bottom sheet as a column with three parts. At the top is a header
 * whose title is picked from the reservation state, with an optional countdown. Below it sits a
 * scrolling SeatSelectionReservationSection, and, only in the RESERVED state, an action bar with
 * one button. Handlers made with ComponentUtils.A0N carry an id and the render context. AjR later
 * switches on that id, reads the model and listener from the component stored in the action, logs
 * the click, and then either reserves seats or completes the reservation through the cache.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.SpacingEdge;

public final class ReservationBottomSheetComponent extends Component {

    /**
     * Provider from the constructor; AjR pulls the scroll helper and the reservation cache from
     * it.
     */
    public ScopedProvider componentContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatSelectionReservationListener listener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetCallback seatSelectionState;

    /**
     * Handed to the countdown as its expiry listener, so it matters only when a timer is built.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ExpiryListener reservationTimer;

    public ReservationBottomSheetComponent(final Context context) {
        super("EventTicketSeatSelectionReservationBottomSheetComponent");

        componentContext = new ScopedProvider(2, ServiceLocator.get(context));

    }

    /**
     * The parameter hides the componentContext field. model must be non-null because its
     * reservation state is read straight away.
     */
    public final Component A0V(final ComponentContext componentContext) {
        EventBuyTicketsModel model = this.model;
        final SeatSelectionReservationListener listener = this.listener;
        final BottomSheetCallback seatSelectionState = this.seatSelectionState;
        final ExpiryListener reservationTimer = this.reservationTimer;
        final ColumnBuilder container = Column.create(componentContext);

        final BottomSheetHeaderComponent reservationHeader = new BottomSheetHeaderComponent();
        if (componentContext.A04 != null) {
            ((Component) reservationHeader).A09 = componentContext.A04.A08;
        }


        final Resources res = componentContext.A02();
        final ReservationState reservationState = model.getReservationState();
        // This count drives the plural form of the quantity string; for example, with 1 selected
        // seat the resources pick the singular variant where the language has one.
        final int selectedSeatCount = model.getTotalSelectedQuantity();
        String title = null;

        // The title is chosen by the state's position in the enum
        switch (reservationState.ordinal()) {
            case 2:
                title = res.getString(2131889620);
                break;
            case 3:
                title = res.getQuantityString(2131755094, selectedSeatCount);
                break;
            case 8:
                title = res.getString(2131889638);
                break;
            default:
                title = res.getString(2131889629);
        }

        reservationHeader.title = title;
        reservationHeader.callback = seatSelectionState;

        // A09 of the render context serves as the Android Context for both the color token and the
        // dp conversion.
        final Context context = componentContext.A09;
        final RoundedColorDrawable headerBackground = new RoundedColorDrawable(ColorTokenResolver.getColor(context, ColorToken.SHEET_BACKGROUND));
        // 12 dp is converted to pixels once, and that value is reused for both axes of each
        // rounded corner.
        final int radius = DimensionUtil.dpToPx(context, 12.0f);
        // Only the top corners are rounded
        headerBackground.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
        reservationHeader.A1F().background(headerBackground);

        final ReservationTimerComponent reservationTimerComponent;
        // A countdown is built only for RESERVED or EXPIRED. EXPIRED is forced to 0 ms, while
        // RESERVED uses expiryTimeMs from the purchase data.
        if (reservationState == ReservationState.RESERVED || reservationState == ReservationState.EXPIRED) {
            final long time = (reservationState == ReservationState.EXPIRED) ? 0 : model.getPurchaseData().expiryTimeMs;
            // An expiryTimeMs of -1 suppresses the countdown: RESERVED with -1 yields no
            // accessory, while EXPIRED never takes this branch because its time is fixed at 0.
            if (time == -1) {
                reservationTimerComponent = null;
            } else {
                reservationTimerComponent = new ReservationTimerComponent();
                if (componentContext.A04 != null) {
                    ((Component) reservationTimerComponent).A09 = componentContext.A04.A08;
                }

                reservationTimerComponent.remainingTime = time;
                reservationTimerComponent.expiryListener = reservationTimer;
                reservationTimerComponent.A1F().alignSelf(AlignmentValues.CENTER);
            }
        } else {
            reservationTimerComponent = null;
        }


        // The header takes the timer's A1H result as its accessory, or null when no timer was
        // built.
        reservationHeader.accessory = (reservationTimerComponent == null) ? null : reservationTimerComponent.A1H();



        container.child(reservationHeader);

        final SectionComponentBuilder content = SectionComponentBuilder.create(componentContext);
        final ComponentOptionsBuilder binderConfig = ComponentOptionsFactory.create();
        binderConfig.clipChildren = false;
        binderConfig.rangeRatio(1.0f);
        binderConfig.showLoading = true;
        // The section uses the linear layout type with a range ratio of 1, and its component is
        // marked for caching.
        content.setConfig(new DefaultViewSpec(1, false, Integer.MIN_VALUE, binderConfig.build(), ComponentConfigBuilder.LINEAR_LAYOUT));
        content.component.shouldCacheComponent = true;
        content.setSticky(true);
        content.setClipChildren(true);
        content.A0C(1f);
        content.A0D(1f);

        // The header and the section's cancel listener share the same callback object, while the
        // reservation listener receives seat changes from the section.
        final SeatSelectionReservationSection section = new SeatSelectionReservationSection(((ComponentContext) new SectionContext(componentContext)).A09);
        section.model = model;
        section.cancelListener = seatSelectionState;
        section.selectionListener = listener;
        content.section(section);

        container.child(content.build());

        final Component actionBar;
        // The action bar exists only while seats are reserved; in every other state a null child
        // is passed to the container.
        if (reservationState != ReservationState.RESERVED) {
            actionBar = null;
        } else {
            final RowBuilder actionContainer = Row.create(componentContext);
            actionContainer.paddingDip(SpacingEdge.HORIZONTAL, 12f);
            actionContainer.paddingDip(SpacingEdge.VERTICAL, 8f);
            // -1 is the packed ARGB int with every bit set, that is, opaque white.
            actionContainer.backgroundColor(-1);
            actionContainer.flexGrow(0f);
            actionContainer.flexShrink(0f);

            final ComponentBuilderCBuilderShape0_0S0300000 button = WarningButtonComponent.create(componentContext);

            button.A0C(1f);
            button.A0D(0f);
            button.A22(260, 50);
            button.A22(2131889601, 40);
            // Both handlers carry the render context. Id -1487871178 reaches the AjR case that
            // logs a reserve click and calls onReserveSeats. Id -1314901742 reaches the case that
            // logs a button click and completes the reservation.
            button.A2Y(ComponentUtils.A0N(ReservationBottomSheetComponent.class, componentContext, -1487871178, new Object[]{componentContext}), 0);
            button.A14(ComponentUtils.A0N(ReservationBottomSheetComponent.class, componentContext, -1314901742, new Object[]{componentContext}));
            actionContainer.child(button);

            final BorderBuilder border = Border.create(componentContext);
            border.colorRes(SpacingEdge.TOP, 2131100188);
            border.widthDip(SpacingEdge.TOP, 1f);
            actionContainer.border(border.build());
            actionBar = actionContainer.build();
        }
        container.child(actionBar);

        return container.build();
    }

    /**
     * Dispatches on the handler id in A01. A00 holds the component the handler was made for, so
     * its model and listener are used. Returns null for every id.
     */
    public final Object AjR(final ComponentAction context, final Object eventObject) {
        switch (context.A01) {
            case -1048037474:
                // Forwards the event with the context held in the handler's first parameter.
                ComponentUtils.A0Q((ComponentContext) context.A02[0], (ComponentEvent) eventObject);
                break;
            case -1314901742:
                final EventBuyTicketsModel model = ((ReservationBottomSheetComponent) (Object) context.A00).model;
                final ScopedProvider scopedProvider = componentContext;
                final ScrollHelper scroller = (ScrollHelper) ServiceLocator.getInstance(0, 16384, scopedProvider);
                final TicketReservationCache cache = (TicketReservationCache) ServiceLocator.getInstance(1, 33343, scopedProvider);

                // Only the first ticket tier's selection type is logged, so the model needs at
                // least one tier. The log happens before the cache is told to complete.
                scroller.trackButtonClick(model.getEventId(), model.getLoggingInfo().sessionId, ((EventTicketTierModel) model.getTicketTiers().get(0)).getSelectionType());
                cache.completeReservation(1);
                break;
            case -1487871178:
                final ReservationBottomSheetComponent component = (ReservationBottomSheetComponent) (Object) context.A00;
                final SeatSelectionReservationListener listener = component.listener;
                final EventBuyTicketsModel m = component.model;
                ((ScrollHelper) ServiceLocator.getInstance(0, 16384, componentContext)).trackReserveClick(m.getEventId(), m.getLoggingInfo().sessionId, ((EventTicketTierModel) m.getTicketTiers().get(0)).getSelectionType());
                // The reserve click is logged before the listener is called, again taking the
                // selection type from the first tier.
                listener.onReserveSeats(m);
                break;
        }
        return null;
    }
}
