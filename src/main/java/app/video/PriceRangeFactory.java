/*
 * Builds the price range component for a filter dialog, wiring in the seat filter state held since
 * construction and the callback passed on each call.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PriceRangeFactory implements FilterComponentFactory {
    public final SeatFilterState filterState;

    public PriceRangeFactory(SeatFilterState seatFilterState) {
        this.filterState = seatFilterState;
    }

    @Override // X.FilterComponentFactory
    public final Component createComponent(ComponentContext componentContext, FilterCallback filterCallback) {
        PriceRangeFilterComponent priceRangeFilterComponent = new PriceRangeFilterComponent(componentContext.androidContext);
        Component component = componentContext.parentComponent;
        // The new component takes the parent's global key as its owner only when the context has a
        // parent component; otherwise the owner key stays unset.
        if (component != null) {
            priceRangeFilterComponent.ownerGlobalKey = component.globalKey;
        }
        priceRangeFilterComponent.filterState = this.filterState;
        priceRangeFilterComponent.filterCallback = filterCallback;
        return priceRangeFilterComponent;
    }
}
