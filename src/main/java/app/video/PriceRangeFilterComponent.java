/*
 * Shows and edits a minimum to maximum price selection for seat filtering as a Litho component.
 * buildLayout shows one fixed price label when the overall minimum and maximum are equal;
 * otherwise it builds a row with the selected range label, a RangeSeekBarComponent and cancel and
 * apply actions. Slider moves reach updatePriceRange through PriceRangeChangeListener, which posts
 * state updates that PriceRangeState applies, and the layout reads the selection back from that
 * state. Apply hands a copied SeatFilterState with the chosen bounds to the FilterCallback, and
 * cancel calls onCancel on it. buildLayout expects the selected prices in priceRangeState to be
 * set, which createInitialState does from filterState.
 */
package app.video;

import android.content.Context;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.payments.currency.CurrencyAmount;

import java.math.BigDecimal;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.CommonProps;

public final class PriceRangeFilterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FilterCallback filterCallback;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PriceRangeState priceRangeState;
    /**
     * Resolves TicketResources, whose price formatter buildLayout uses for every label.
     */
    public ScopedProvider scopedProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatFilterState filterState;

    /**
     * Posts two state updates: type 0 sets the selected minimum and type 1 the selected maximum,
     * matching the cases in PriceRangeState.applyStateUpdate. Each new amount keeps the currency
     * of the matching selected price in the seat filter state, so the slider never changes
     * currency. An update is skipped when the context has no parent component.
     */
    public static void updatePriceRange(float f, float f2, ComponentContext componentContext, SeatFilterState seatFilterState) {
        // new BigDecimal(float) widens to double and keeps its exact binary value, so whole
        // numbers such as 12 stay exact while 0.1f becomes a long decimal slightly above 0.1.
        CurrencyAmount currencyAmount = new CurrencyAmount(seatFilterState.selectedMinPrice.currency, new BigDecimal(f));
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(0, new Object[]{currencyAmount}), "updateState:EventSeatSelectionPriceRangeFilterComponent.updateMinimumPrice");
        }
        CurrencyAmount currencyAmount2 = new CurrencyAmount(seatFilterState.selectedMaxPrice.currency, new BigDecimal(f2));
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(1, new Object[]{currencyAmount2}), "updateState:EventSeatSelectionPriceRangeFilterComponent.updateMaximumPrice");
        }
    }

    @Override // X.Component
    public final Component buildLayout(ComponentContext componentContext) {
        SeatFilterState seatFilterState = this.filterState;
        PriceRangeState priceRangeState = this.priceRangeState;
        // The selection comes from component state, which follows the slider, while the overall
        // bounds below come from filterState and stay fixed while the dialog is open.
        CurrencyAmount selectedMinPrice = priceRangeState.selectedMinPrice;
        CurrencyAmount selectedMaxPrice = priceRangeState.selectedMaxPrice;
        TicketResources ticketResources = (TicketResources) ServiceLocator.getInstance(0, 33338, this.scopedProvider);
        CurrencyAmount currencyAmount3 = seatFilterState.maxPrice;
        CurrencyAmount currencyAmount4 = seatFilterState.minPrice;
        // A single price leaves nothing to filter
        if (currencyAmount3.compareTo(currencyAmount4) == 0) {
            ComponentBuilderCBuilderShape0_0S0300000 text = LabelFactory.create(componentContext);
            text.A22(174, 52);
            ((ComponentBuilder) text).setAlignItems(AlignmentValues.STRETCH);
            text.A29(Layout.Alignment.ALIGN_CENTER);
            ((ComponentBuilder) text).setPadding(SpacingEdge.ALL, 20.0f);
            // The label shows the formatted lowest price, which in this branch equals the highest.
            text.A24(2131889560, new Object[]{ticketResources.priceFormatter.format(currencyAmount4)});
            return text.A1u();
        }
        RowBuilder row = Row.create(componentContext);
        row.setAlignItems(AlignmentValues.STRETCH);
        ComponentBuilderCBuilderShape0_0S0300000 rangeText = LabelFactory.create(componentContext);
        ((ComponentBuilder) rangeText).setAlignItems(AlignmentValues.CENTER);
        rangeText.A22(148, 52);
        // The two-argument resource string takes the selected minimum, then the maximum; because
        // it reads priceRangeState, the text follows each slider move before anything is applied.
        rangeText.A2e(componentContext.getResources().getString(2131889625, ticketResources.priceFormatter.format(selectedMinPrice), ticketResources.priceFormatter.format(selectedMaxPrice)), 5);
        ((ComponentBuilder) rangeText).setMargin(SpacingEdge.TOP, 12.0f);
        ((ComponentBuilder) rangeText).setMargin(SpacingEdge.BOTTOM, 4.0f);
        ((ComponentBuilder) rangeText).setMargin(SpacingEdge.HORIZONTAL, 24.0f);
        row.addChild(rangeText.A1u());
        RangeSeekBarComponent rangeSeekBarComponent = new RangeSeekBarComponent();
        DimensionResolver dimensionResolver = componentContext.dimensionResolver;
        Component component = componentContext.parentComponent;
        if (component != null) {
            rangeSeekBarComponent.ownerGlobalKey = component.globalKey;
        }
        int topPadding = dimensionResolver.toPx(12.0f);
        CommonProps layoutProps = rangeSeekBarComponent.getLayoutBuilder();
        layoutProps.setPadding(SpacingEdge.TOP, topPadding);
        layoutProps.setPadding(SpacingEdge.BOTTOM, dimensionResolver.toPx(24.0f));
        // The track spans the overall price bounds and the thumbs sit at the current selection, so
        // a rebuild after a thumb move keeps the track range unchanged.
        rangeSeekBarComponent.minValue = currencyAmount4.amount.floatValue();
        rangeSeekBarComponent.maxValue = currencyAmount3.amount.floatValue();
        rangeSeekBarComponent.selectedMinValue = selectedMinPrice.amount.floatValue();
        rangeSeekBarComponent.selectedMaxValue = selectedMaxPrice.amount.floatValue();
        // A new listener is made on each layout pass, and PriceRangeChangeListener does not define
        // equals, so RangeSeekBarComponent.isEquivalentTo treats the new seek bar as different
        // from the previous one unless their ids match.
        rangeSeekBarComponent.listener = new PriceRangeChangeListener(componentContext, seatFilterState);
        layoutProps.setAlignItems(AlignmentValues.STRETCH);
        layoutProps.setMinHeight(dimensionResolver.toPx(40.0f));
        row.addChild(rangeSeekBarComponent);
        PriceRangeActions priceRangeActions = new PriceRangeActions();
        Component component2 = componentContext.parentComponent;
        if (component2 != null) {
            priceRangeActions.ownerGlobalKey = component2.globalKey;
        }
        // Both actions carry the context and return to onEvent by id: 1030686009 cancels and
        // -1353623345 applies.
        priceRangeActions.cancelAction = ComponentUtils.makeAction(PriceRangeFilterComponent.class, componentContext, 1030686009, new Object[]{componentContext});
        priceRangeActions.applyAction = ComponentUtils.makeAction(PriceRangeFilterComponent.class, componentContext, -1353623345, new Object[]{componentContext});
        row.addChild(priceRangeActions);
        return row.component;
    }

    /**
     * Copies filterState's selected prices into priceRangeState; a null selected price leaves the
     * existing field untouched. The constructor and makeShallowCopy both start from an empty
     * PriceRangeState, so the prices are null until this runs.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder minPriceHolder = new StateHolder();
        StateHolder maxPriceHolder = new StateHolder();
        SeatFilterState seatFilterState = this.filterState;
        minPriceHolder.set(seatFilterState.selectedMinPrice);
        maxPriceHolder.set(seatFilterState.selectedMaxPrice);
        Object minPrice = minPriceHolder.value;
        if (minPrice != null) {
            this.priceRangeState.selectedMinPrice = (CurrencyAmount) minPrice;
        }
        Object maxPrice = maxPriceHolder.value;
        if (maxPrice != null) {
            this.priceRangeState.selectedMaxPrice = (CurrencyAmount) maxPrice;
        }
    }

    @Override // X.Component
    public final void copyInterStagePropsInto(StateContainer stateContainer, StateContainer stateContainer2) {
        // Copies both prices from the first container into the second; both must be
        // PriceRangeState, or the casts throw ClassCastException.
        PriceRangeState priceRangeState = (PriceRangeState) stateContainer;
        PriceRangeState priceRangeState2 = (PriceRangeState) stateContainer2;
        priceRangeState2.selectedMaxPrice = priceRangeState.selectedMaxPrice;
        priceRangeState2.selectedMinPrice = priceRangeState.selectedMinPrice;
    }

    @Override // X.Component
    public final StateContainer getStateContainer() {
        return this.priceRangeState;
    }

    @Override // X.Component
    public final Component makeShallowCopy() {
        PriceRangeFilterComponent priceRangeFilterComponent = (PriceRangeFilterComponent) super.makeShallowCopy();
        // The copy gets its own empty state container, so state updates to the copy do not change
        // the original's prices.
        priceRangeFilterComponent.priceRangeState = new PriceRangeState();
        return priceRangeFilterComponent;
    }

    @Override // X.Component
    public final boolean hasState() {
        return true;
    }

    public PriceRangeFilterComponent(Context context) {
        super("EventSeatSelectionPriceRangeFilterComponent");
        // buildLayout resolves TicketResources through this provider, which wraps the service
        // locator for the given context.
        this.scopedProvider = new ScopedProvider(1, ServiceLocator.get(context));
        this.priceRangeState = new PriceRangeState();
    }

    public final Object onEvent(ComponentAction componentAction, Object obj) {
        int i = componentAction.id;
        // Apply reads the selection from the dispatching component, not from this one. Its
        // filterState is copied through SeatFilterStateBuilder with only the two selected prices
        // replaced, and the new state goes to onFilterChanged.
        if (i == -1353623345) {
            PriceRangeFilterComponent priceRangeFilterComponent = (PriceRangeFilterComponent) (Object) componentAction.dispatcher;
            SeatFilterState seatFilterState = priceRangeFilterComponent.filterState;
            FilterCallback filterCallback = priceRangeFilterComponent.filterCallback;
            PriceRangeState priceRangeState = priceRangeFilterComponent.priceRangeState;
            CurrencyAmount currencyAmount = priceRangeState.selectedMinPrice;
            CurrencyAmount currencyAmount2 = priceRangeState.selectedMaxPrice;
            SeatFilterStateBuilder seatFilterStateBuilder = new SeatFilterStateBuilder(seatFilterState);
            seatFilterStateBuilder.selectedMinPrice = currencyAmount;
            ModelUtils.checkNotNull(currencyAmount, "selectedMinPrice");
            seatFilterStateBuilder.selectedMaxPrice = currencyAmount2;
            ModelUtils.checkNotNull(currencyAmount2, "selectedMaxPrice");
            filterCallback.onFilterChanged(new SeatFilterState(seatFilterStateBuilder));
            return null;
        } else if (i != -1048037474) {
            if (i != 1030686009) {
                return null;
            }
            ((OnCancelListener) ((PriceRangeFilterComponent) (Object) componentAction.dispatcher).filterCallback).onCancel();
            return null;
        } else {
            // Id -1048037474 re-dispatches the incoming event object through the context stored in
            // params[0]; all other ids return null.
            ComponentUtils.dispatchEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
            return null;
        }
    }
}
