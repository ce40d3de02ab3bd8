/*
 * Chooses one of three full-sheet layouts from the ordinal of the model's reservation state.
 * Ordinal 2 shows a top part, a centered image and a bottom part. Ordinals 3 and 8 show a sticky
 * footer with the reserved-seat section above and a reservation notification with a button below.
 * Any other ordinal shows a centered error text over a retry button. Handlers built with
 * ComponentUtils.A0N carry ids that AjR maps back to logging, the reservation cache, the
 * listener's onReserveSeats, or the onRetryClick and onDismissClick runnables.
 */
package app.video;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.TextComponent;

public final class SeatSelectionReservationComponent extends Component {

    /**
     * Provider from the constructor; AjR fetches the scroll helper and the reservation cache from
     * it.
     */
    public ScopedProvider componentContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatSelectionReservationListener listener;

    /**
     * Run from the error text's handler, which invokes it without a null check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable onDismissClick;

    /**
     * Run by one of the retry button's handlers, also without a null check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable onRetryClick;

    public SeatSelectionReservationComponent(final Context context) {
        super("EventTicketSeatSelectionReservationComponent");

        componentContext = new ScopedProvider(2, ServiceLocator.get(context));

    }

    /**
     * The parameter hides the componentContext field, so AjR's use of componentContext refers to
     * the provider.
     */
    public final Component A0V(final ComponentContext componentContext) {
        final EventBuyTicketsModel model = this.model;
        final SeatSelectionReservationListener listener = this.listener;

        // model must be set, since its state is read first. The layout choice depends on this
        // state's ordinal, and for ordinals 3 and 8 also on the selected count.
        final ReservationState reservationState = model.getReservationState();
        Component component = null;
        // The layout is chosen by the state's position in the enum
        switch (reservationState.ordinal()) {
            case 2: {

                // The image column grows to fill the space between the top and bottom parts and
                // centers the image along the column's vertical axis.
                final ColumnBuilder container = Column.create(componentContext);
                final Component topPart = new SheetTopComponent();
                if (componentContext.A04 != null) {
                    topPart.A09 = componentContext.A04.A08;
                }
                container.child(topPart);
                final ColumnBuilder rowContainer = Column.create(componentContext);
                rowContainer.flexGrow(1f);
                rowContainer.justifyContent(ComponentJustification.CENTER);
                final ImageComponent image = new ImageComponent();
                final DimensionResolver resolver = componentContext.A0B;
                if (componentContext.A04 != null) {
                    ((Component) image).A09 = componentContext.A04.A08;
                }
                image.drawable = resolver.A08(2131234250);
                rowContainer.child(image);
                container.child(rowContainer);
                container.flexGrow(1f);

                final Component bottomPart = new SheetBottomComponent();
                if (componentContext.A04 != null) {
                    bottomPart.A09 = componentContext.A04.A08;
                }
                container.child(bottomPart);

                return container.build();
            }
            case 3:
            case 8: {
                // Bit i of bitSet marks attributeNames[i] as set: bit 1 is set after top and bit 0
                // after bottom, and checkArgs expects both.
                final String[] attributeNames = new String[]{ "bottom", "top" };
                final BitSet bitSet = new BitSet(2);
                final StickyFooterLayout details = new StickyFooterLayout();
                if (componentContext.A04 != null) {
                    ((Component) details).A09 = componentContext.A04.A08;
                }
                bitSet.clear();


                final SectionComponentBuilder reservedSeatSection = SectionComponentBuilder.create(componentContext);
                final ComponentConfigBuilder recyclerConfig = DefaultViewSpec.create();
                final ComponentOptionsBuilder binderConfig = ComponentOptionsFactory.create();
                binderConfig.clipChildren = false;
                recyclerConfig.options = binderConfig.build();
                reservedSeatSection.setConfig(recyclerConfig.build());
                new SectionContext(componentContext);

                final ReservedSeatInfoSection info = new ReservedSeatInfoSection();
                info.selectionListener = listener;
                info.model = model;
                reservedSeatSection.section(info);

                // The reserved-seat list is cached and given handler -1904409772, which completes
                // the reservation only while the state is RESERVED.
                reservedSeatSection.component.shouldCacheComponent = true;
                reservedSeatSection.setSticky(true);
                reservedSeatSection.setEventHandler(ComponentUtils.A0N(SeatSelectionReservationComponent.class, componentContext, -1904409772, new Object[]{componentContext}));
                reservedSeatSection.A0C(1f);
                details.top = reservedSeatSection == null ? null : reservedSeatSection.build();
                bitSet.set(1);


                final ReservationNotificationComponent notificationComponent = new ReservationNotificationComponent(componentContext.A09);
                if (componentContext.A04 != null) {
                    ((Component) notificationComponent).A09 = componentContext.A04.A08;
                }

                // The same flag goes to A0b on the common props and to buttonEnabled. For example,
                // 2 selected seats in a non-EXPIRED state give true, while 0 seats, or EXPIRED
                // with any count, give false.
                final boolean isNotificationVisible = model.getTotalSelectedQuantity() > 0
                                                     && reservationState != ReservationState.EXPIRED;
                notificationComponent.model = model;
                // usesAlternateLabel decides which of two string resources labels the button.
                notificationComponent.buttonText = componentContext.A02()
                        .getString(ReservationUtils.usesAlternateLabel(model) ? 2131891230 : 2131889599);
                // Id -570096918 reaches the AjR case that logs a reserve click and then calls
                // onReserveSeats.
                notificationComponent.clickHandler = ComponentUtils.A0N(SeatSelectionReservationComponent.class, componentContext, -570096918, new Object[]{componentContext});
                notificationComponent.showButton = true;
                notificationComponent.A1F().A0b(isNotificationVisible);
                notificationComponent.buttonEnabled = isNotificationVisible;
                // The price summary's total becomes the footer summary; getPriceSummary is not
                // null-checked.
                notificationComponent.summary = model.getPriceSummary().total;
                details.bottom = notificationComponent.A1H();
                bitSet.set(0);
                ComponentBuilder.checkArgs(2, bitSet, attributeNames);
                component = details;
                break;
            }
            default: {
                // Fallback for every ordinal other than 2, 3 and 8: a centered text whose handler
                // runs onDismissClick, above a bar holding the retry button.
                final ColumnBuilder errorContainer = Column.create(componentContext);
                final Component topPart = new SheetTopComponent();
                if (componentContext.A04 != null) {
                    topPart.A09 = componentContext.A04.A08;
                }
                errorContainer.child(topPart);
                final ColumnBuilder titleRow = Column.create(componentContext);
                titleRow.flexGrow(1f);
                titleRow.justifyContent(ComponentJustification.CENTER);
                final TextComponent errorText = new TextComponent();
                final DimensionResolver resolver = componentContext.A0B;
                if (componentContext.A04 != null) {
                    ((Component) errorText).A09 = componentContext.A04.A08;
                }
                errorText.text = resolver.A0A(2131891239);
                errorText.textStyle = 2132542562;
                // Id -369389064 makes AjR call onDismissClick on the component stored in the
                // handler.
                final ComponentAction dismissHandler = ComponentUtils.A0N(SeatSelectionReservationComponent.class, componentContext, -369389064, new Object[]{componentContext});
                errorText.A1F().A0F(dismissHandler);
                titleRow.child(errorText);

                errorContainer.child(titleRow);

                final RowBuilder actionBar = Row.create(componentContext);
                actionBar.paddingDip(SpacingEdge.HORIZONTAL, 12f);
                actionBar.paddingDip(SpacingEdge.VERTICAL, 8f);
                // -1 is the ARGB int for opaque white.
                actionBar.backgroundColor(-1);

                final ComponentBuilderCBuilderShape0_0S0300000 retryButton = WarningButtonComponent.create(componentContext);
                retryButton.A0C(1f);
                retryButton.A22(8196, 50);
                retryButton.A22(2131889613, 40);
                // The retry button gets two handlers. Id 216611769 only logs a click with an unset
                // selection type, and id 2011155803 runs onRetryClick.
                retryButton.A14(ComponentUtils.A0N(SeatSelectionReservationComponent.class, componentContext, 216611769, new Object[]{componentContext}));
                retryButton.A2Y(ComponentUtils.A0N(SeatSelectionReservationComponent.class, componentContext, 2011155803, new Object[]{componentContext}), 0);
                actionBar.child(retryButton);

                final BorderBuilder border = Border.create(componentContext);
                border.colorRes(SpacingEdge.TOP, 2131100188);
                // Unlike the bottom sheet's bar, this top border is 1 pixel wide rather than 1 dp.
                border.widthPx(SpacingEdge.TOP, 1);
                actionBar.border(border.build());

                errorContainer.child(actionBar.build());
                errorContainer.flexGrow(1f);

                component = errorContainer.build();
            }
        }
        return component;
    }

    /**
     * Dispatches on the id in A01 and reads state from the component in A00, so the values are
     * those of the instance that built the handler. Returns null for every id.
     */
    public final Object AjR(final ComponentAction context, final Object eventObject) {
        switch (context.A01) {
            case -1904409772:
                final EventBuyTicketsModel model = ((SeatSelectionReservationComponent) (Object) context.A00).model;
                final TicketReservationCache cache = (TicketReservationCache) ServiceLocator.getInstance(1, 33343, componentContext);
                // Completing only in RESERVED leaves the cache untouched for every other state.
                if (model.getReservationState() == ReservationState.RESERVED) {
                    cache.completeReservation(1);
                }
                break;
            case -1048037474:
                // Forwards the event with the context stored as the handler's first parameter.
                ComponentUtils.A0Q((ComponentContext) context.A02[0], (ComponentEvent) eventObject);
                break;
            case 216611769:
                final EventBuyTicketsModel m = ((SeatSelectionReservationComponent) (Object) context.A00).model;
                ((ScrollHelper) ServiceLocator.getInstance(0, 16384, componentContext))
                        .trackButtonClick(m.getEventId(), m.getLoggingInfo().sessionId, GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                // This click is logged with the unset selection type rather than a tier's type, so
                // no ticket tier is needed.
                break;
            case 2011155803:
                ((SeatSelectionReservationComponent) (Object) context.A00).onRetryClick.run();
                break;
            case -369389064:
                ((SeatSelectionReservationComponent) (Object) context.A00).onDismissClick.run();
                break;
            case -570096918:
                final SeatSelectionReservationComponent component = (SeatSelectionReservationComponent) (Object) context.A00;
                final SeatSelectionReservationListener l = component.listener;
                final EventBuyTicketsModel md = component.model;
                ((ScrollHelper) ServiceLocator.getInstance(0, 16384, componentContext))
                        .trackReserveClick(md.getEventId(), md.getLoggingInfo().sessionId, GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                // Logging precedes the listener call; the listener and model come from the stored
                // component.
                l.onReserveSeats(md);
                break;
        }
        return null;
    }
}
