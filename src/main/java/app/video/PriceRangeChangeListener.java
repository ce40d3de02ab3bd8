/*
 * Forwards range seek bar movements into the price range component's local state by calling
 * PriceRangeFilterComponent.updatePriceRange with the stored context and seat filter state.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class PriceRangeChangeListener implements RangeSeekListener {
    public final ComponentContext componentContext;
    public final SeatFilterState filterState;

    public PriceRangeChangeListener(ComponentContext componentContext, SeatFilterState seatFilterState) {
        this.componentContext = componentContext;
        this.filterState = seatFilterState;
    }

    @Override // X.RangeSeekListener
    public final void onRangeChanged(float f, float f2) {
        // NaN bounds are dropped so no price is built from an unset value; the cast to long
        // truncates each bound first, so a drag reading 12.7 is sent as 12.
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            PriceRangeFilterComponent.updatePriceRange((long) f, (long) f2, this.componentContext, this.filterState);
        }
    }

    @Override // X.RangeSeekListener
    public final void onRangeSelected(float f, float f2) {
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            // A final selection keeps its fractional part, unlike onRangeChanged, so 12.7 is sent
            // as 12.7.
            PriceRangeFilterComponent.updatePriceRange(f, f2, this.componentContext, this.filterState);
        }
    }
}
