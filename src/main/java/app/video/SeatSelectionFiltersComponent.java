/*
 * Builds the seat selection filter bar: a padded column holding one button each for seat count,
 * sorting option and price range, with a bottom border. Each button's label comes from the current
 * SeatFilterState, and its click action comes back to onEvent. onEvent opens a FilterDialog titled
 * for that filter, with the matching factory (SeatCountFactory, SortingOptionsFactory or
 * PriceRangeFactory) and the same FilterCallback. The price and sorting components built by those
 * factories report choices through that callback, not through this component's state.
 */
package app.video;

import android.text.style.ImageSpan;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.Column;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;

public final class SeatSelectionFiltersComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatFilterState filterState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FilterCallback filterCallback;
    public ScopedProvider scopedProvider;

    /**
     * Makes one button showing the label followed by a tinted icon, wired to the given click
     * action. The flag picks between two tints and two style values. Callers always pass true for
     * seat count, pass true for sorting unless the option is LOWEST_PRICE, and pass true for price
     * unless the selection covers the whole price range.
     */
    private static Component buildFilterRow(ComponentContext componentContext, String str, ComponentAction componentAction, boolean z) {
        String text = StringUtil.concat(str, "  ");
        SpannableString spannableString = new SpannableString(text);
        // For the label "2 seats" the padded text is "2 seats  ", length 9, and length - 1 = 8
        // indexes the last space.
        int length = text.length() - 1;
        Drawable drawable = ColorUtils.tintDrawable(componentContext.getResources(), 2131232072, z ? 2131099713 : 2131099732);
        // An ImageSpan draws its drawable at the drawable's bounds, so they are set to its
        // intrinsic size before the span is made.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The icon replaces the last of the two trailing spaces
        spannableString.setSpan(new ImageSpan(drawable, 2), length, length + 1, 33);
        ComponentBuilderCBuilderShape0_0S0300000 builder = WarningButtonComponent.create(componentContext);
        int i = 258;
        if (!z) {
            i = 8194;
        }
        builder.A22(i, 50);
        builder.A2e(spannableString, 4);
        builder.A2Y(componentAction, 0);
        ((ComponentBuilder) builder).setMargin(SpacingEdge.END, 8.0f);
        return builder.A1o();
    }

    public SeatSelectionFiltersComponent(Context context) {
        super("EventSeatSelectionFiltersComponent");
        this.scopedProvider = new ScopedProvider(1, ServiceLocator.get(context));
    }

    @Override // X.Component
    public final Component buildLayout(ComponentContext componentContext) {
        SeatFilterState seatFilterState = this.filterState;
        TicketResources ticketResources = (TicketResources) ServiceLocator.getInstance(0, 33338, this.scopedProvider);
        ColumnBuilder column = Column.create(componentContext);
        column.setPadding(SpacingEdge.ALL, 12.0f);
        column.setBackgroundColor(ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.BACKGROUND));
        Resources resources = componentContext.getResources();
        int i = seatFilterState.seatCount;
        // The seat count text comes from a plural resource chosen by seatCount, which is also
        // passed as the format argument.
        column.addChild(buildFilterRow(componentContext, resources.getQuantityString(2131755071, i, Integer.valueOf(i)), ComponentUtils.makeAction(SeatSelectionFiltersComponent.class, componentContext, 235791148, new Object[]{componentContext}), true));
        Resources resources2 = componentContext.getResources();
        String str = seatFilterState.sortingOption;
        int i2 = -1;
        // Switching on hashCode and then checking equals maps the option string to 0, 1 or 2; a
        // different string with a colliding hash still fails equals and ends as -1.
        switch (str.hashCode()) {
            case -4418034:
                if (str.equals("BEST_AVAILABLE")) {
                    i2 = 0;
                    break;
                } else {
                    i2 = -1;
                    break;
                }
            case -420562852:
                if (str.equals("LOWEST_PRICE")) {
                    i2 = 1;
                    break;
                } else {
                    i2 = -1;
                    break;
                }
            case -314546770:
                if (str.equals("HIGHEST_PRICE")) {
                    i2 = 2;
                    break;
                } else {
                    i2 = -1;
                    break;
                }
        }
        int sortingLabel;
        if (i2 == 0) {
            sortingLabel = 2131889534;
        } else if (i2 == 1) {
            sortingLabel = 2131889536;
        } else if (i2 == 2) {
            sortingLabel = 2131889535;
        } else {
            // Any sorting option other than the three known strings stops the layout with this
            // exception.
            throw new IllegalArgumentException("Unknown Sorting Option");
        }
        column.addChild(buildFilterRow(componentContext, resources2.getString(sortingLabel), ComponentUtils.makeAction(SeatSelectionFiltersComponent.class, componentContext, -421531984, new Object[]{componentContext}), !seatFilterState.sortingOption.equals("LOWEST_PRICE")));
        CurrencyAmount currencyAmount = seatFilterState.selectedMinPrice;
        CurrencyAmount currencyAmount2 = seatFilterState.selectedMaxPrice;
        // The price label is a single formatted amount when the selected minimum and maximum are
        // equal; otherwise both are filled into the range string. The flag is false only when both
        // selected bounds equal the overall bounds.
        column.addChild(buildFilterRow(componentContext, currencyAmount.equals(currencyAmount2) ? ticketResources.priceFormatter.format(currencyAmount) : componentContext.getResources().getString(2131889625, ticketResources.priceFormatter.format(currencyAmount), ticketResources.priceFormatter.format(currencyAmount2)), ComponentUtils.makeAction(SeatSelectionFiltersComponent.class, componentContext, -1770725512, new Object[]{componentContext}), !(seatFilterState.maxPrice.equals(seatFilterState.selectedMaxPrice) && seatFilterState.minPrice.equals(seatFilterState.selectedMinPrice))));
        BorderBuilder borderBuilder = Border.create(componentContext);
        SpacingEdge spacingEdge = SpacingEdge.BOTTOM;
        borderBuilder.setColor(spacingEdge, 2131100188);
        borderBuilder.setWidth(spacingEdge, 1);
        // The border draws a one-unit line under the bottom edge of the whole column.
        column.setBorder(borderBuilder.build());
        return column.component;
    }

    /**
     * Each click id builds a new FilterDialog from the dispatching component's filterState and
     * filterCallback at click time, so the dialog starts from the filters shown in the bar. The
     * context for the dialog comes from params[0]. Id -1048037474 re-dispatches the event object
     * instead, and unknown ids return null.
     */
    public final Object onEvent(ComponentAction componentAction, Object obj) {
        switch (componentAction.id) {
            case -1770725512:
                ComponentContext componentContext = (ComponentContext) componentAction.params[0];
                SeatSelectionFiltersComponent seatSelectionFiltersComponent = (SeatSelectionFiltersComponent) (Object) componentAction.dispatcher;
                SeatFilterState seatFilterState = seatSelectionFiltersComponent.filterState;
                FilterCallback filterCallback = seatSelectionFiltersComponent.filterCallback;
                // Price range dialog: PriceRangeFactory captures the current state, and the dialog
                // shows the component it produces.
                new FilterDialog(componentContext.androidContext, new FilterDialogConfig(componentContext.getResources().getString(2131889626), new PriceRangeFactory(seatFilterState), filterCallback)).show();
                return null;
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
                return null;
            case -421531984:
                ComponentContext componentContext2 = (ComponentContext) componentAction.params[0];
                SeatSelectionFiltersComponent seatSelectionFiltersComponent2 = (SeatSelectionFiltersComponent) (Object) componentAction.dispatcher;
                SeatFilterState seatFilterState2 = seatSelectionFiltersComponent2.filterState;
                FilterCallback filterCallback2 = seatSelectionFiltersComponent2.filterCallback;
                // Sorting dialog: SortingOptionsFactory captures the current state, including its
                // inventory type, which decides whether a third option appears.
                new FilterDialog(componentContext2.androidContext, new FilterDialogConfig(componentContext2.getResources().getString(2131889537), new SortingOptionsFactory(seatFilterState2), filterCallback2)).show();
                return null;
            case 235791148:
                ComponentContext componentContext3 = (ComponentContext) componentAction.params[0];
                SeatSelectionFiltersComponent seatSelectionFiltersComponent3 = (SeatSelectionFiltersComponent) (Object) componentAction.dispatcher;
                SeatFilterState seatFilterState3 = seatSelectionFiltersComponent3.filterState;
                FilterCallback filterCallback3 = seatSelectionFiltersComponent3.filterCallback;
                // Seat count dialog: it gets the same callback as the other two, so every filter
                // change goes through one place.
                new FilterDialog(componentContext3.androidContext, new FilterDialogConfig(componentContext3.getResources().getString(2131889623), new SeatCountFactory(seatFilterState3), filterCallback3)).show();
                return null;
            default:
                return null;
        }
    }
}
