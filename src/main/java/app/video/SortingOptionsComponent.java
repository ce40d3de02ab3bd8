/*
 * Lists seat sorting choices as a row of buttons, one per option, with a check icon on the option
 * that SeatFilterState already holds. BEST_AVAILABLE and LOWEST_PRICE always appear; HIGHEST_PRICE
 * appears only for PUSH inventory. Tapping a button sends its option string back through onEvent,
 * which copies the filter state with that option and passes it to filterCallback.onFilterChanged.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;

public final class SortingOptionsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FilterCallback filterCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatFilterState filterState;

    /**
     * Maps the option string twice, first to its label resource and then to its icon resource.
     * Both mappings use the same hashCode-then-equals switch and throw IllegalArgumentException
     * for any other string, so an unknown option fails at the first mapping.
     */
    private static Component buildSortingOption(ComponentContext componentContext, String str, SeatFilterState seatFilterState) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = ButtonComponentBuilder.create(componentContext);
        int i = -1;
        switch (str.hashCode()) {
            case -4418034:
                if (str.equals("BEST_AVAILABLE")) {
                    i = 0;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -420562852:
                if (str.equals("LOWEST_PRICE")) {
                    i = 1;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -314546770:
                if (str.equals("HIGHEST_PRICE")) {
                    i = 2;
                    break;
                } else {
                    i = -1;
                    break;
                }
        }
        // BEST_AVAILABLE keeps this default label; LOWEST_PRICE and HIGHEST_PRICE replace it.
        int i2 = 2131889534;
        if (i != 0) {
            if (i == 1) {
                i2 = 2131889536;
            } else if (i == 2) {
                i2 = 2131889535;
            } else {
                throw new IllegalArgumentException("Unknown Sorting Option");
            }
        }
        builder.A1f(i2, 14);
        int i3 = -1;
        switch (str.hashCode()) {
            case -4418034:
                if (str.equals("BEST_AVAILABLE")) {
                    i3 = 0;
                    break;
                } else {
                    i3 = -1;
                    break;
                }
            case -420562852:
                if (str.equals("LOWEST_PRICE")) {
                    i3 = 1;
                    break;
                } else {
                    i3 = -1;
                    break;
                }
            case -314546770:
                if (str.equals("HIGHEST_PRICE")) {
                    i3 = 2;
                    break;
                } else {
                    i3 = -1;
                    break;
                }
        }
        // Same pattern as for the label: BEST_AVAILABLE keeps this default icon and the other two
        // options replace it.
        int i4 = 2131234040;
        if (i3 != 0) {
            if (i3 == 1) {
                i4 = 2131233150;
            } else if (i3 == 2) {
                i4 = 2131233148;
            } else {
                throw new IllegalArgumentException("Unknown Sorting Option");
            }
        }
        builder.A1f(i4, 12);
        ((ComponentBuilder) builder).setPadding(SpacingEdge.END, 12.0f);
        builder.A1f(4, 13);
        ((ButtonComponentBuilder) builder.A00).variant = 0;
        // The currently selected option gets a check icon
        ImageComponent selectedIcon;
        // The check follows string equality with the state's option, so at most one shown button
        // is checked; none is when the state holds HIGHEST_PRICE but that button is left out.
        if (seatFilterState.sortingOption.equals(str)) {
            ComponentBuilderCBuilderShape3_0S0300000 iconBuilder = ImageComponent.create(componentContext);
            iconBuilder.A1f(2131232047);
            selectedIcon = iconBuilder.A1e();
        } else {
            selectedIcon = null;
        }
        builder.A1l(selectedIcon);
        ((ComponentBuilder) builder).setClickHandler(ComponentUtils.makeAction(SortingOptionsComponent.class, componentContext, 1249698590, new Object[]{componentContext, str}));
        return (ButtonComponentBuilder) builder.A00;
    }

    @Override // X.Component
    public final Component buildLayout(ComponentContext componentContext) {
        SeatFilterState seatFilterState = this.filterState;
        RowBuilder row = Row.create(componentContext);
        row.addChild(buildSortingOption(componentContext, "BEST_AVAILABLE", seatFilterState));
        row.addChild(buildSortingOption(componentContext, "LOWEST_PRICE", seatFilterState));
        // Without PUSH inventory, null is passed in place of the third button.
        row.addChild(seatFilterState.inventoryApiType == GraphQLEventInventoryApiType.PUSH ? buildSortingOption(componentContext, "HIGHEST_PRICE", seatFilterState) : null);
        return row.component;
    }

    public SortingOptionsComponent() {
        super("EventSeatSelectionSortingOptionsComponent");
    }

    public final Object onEvent(ComponentAction componentAction, Object obj) {
        int i = componentAction.id;
        if (i != -1048037474) {
            if (i != 1249698590) {
                return null;
            }
            // The new state differs from the dispatching component's filterState only in
            // sortingOption, which is taken from the tapped button's params.
            String str = (String) componentAction.params[1];
            SortingOptionsComponent sortingOptionsComponent = (SortingOptionsComponent) (Object) componentAction.dispatcher;
            SeatFilterState seatFilterState = sortingOptionsComponent.filterState;
            FilterCallback filterCallback = sortingOptionsComponent.filterCallback;
            SeatFilterStateBuilder seatFilterStateBuilder = new SeatFilterStateBuilder(seatFilterState);
            seatFilterStateBuilder.sortingOption = str;
            ModelUtils.checkNotNull(str, "sortingOption");
            filterCallback.onFilterChanged(new SeatFilterState(seatFilterStateBuilder));
            return null;
        }
        // Id -1048037474 re-dispatches the event object through the context in params[0]; ids
        // other than this and the option click return null.
        ComponentUtils.dispatchEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
        return null;
    }
}
