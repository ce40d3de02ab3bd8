package app.video;

import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.payments.currency.CurrencyAmount;

import java.util.Objects;

/**
 * The seat selection's filters: the price range chosen within the tiers' range, the sort order
 * (BEST_AVAILABLE, LOWEST_PRICE or HIGHEST_PRICE), the seat count and whether purchasable tiers
 * show. A change makes a new state from a builder copy; two states are equal when every filter is.
 */
public final class SeatFilterState {
    public final CurrencyAmount minPrice, maxPrice, selectedMinPrice, selectedMaxPrice;
    /** The sort order, under the two names the callers read it by. */
    public final String sortingOption, sortOrder;
    public final boolean includePurchasable;
    public final int seatCount, selectedQuantity;
    public final GraphQLEventInventoryApiType inventoryApiType;

    public SeatFilterState(SeatFilterStateBuilder builder) {
        minPrice = builder.minPrice;
        maxPrice = builder.maxPrice;
        selectedMinPrice = builder.selectedMinPrice;
        selectedMaxPrice = builder.selectedMaxPrice;
        sortingOption = sortOrder = builder.sortingOption;
        includePurchasable = builder.includePurchasable;
        seatCount = builder.seatCount;
        selectedQuantity = builder.selectedQuantity;
        inventoryApiType = builder.inventoryApiType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeatFilterState)) {
            return false;
        }
        SeatFilterState s = (SeatFilterState) o;
        return Objects.equals(minPrice, s.minPrice) && Objects.equals(maxPrice, s.maxPrice)
                && Objects.equals(selectedMinPrice, s.selectedMinPrice)
                && Objects.equals(selectedMaxPrice, s.selectedMaxPrice)
                && Objects.equals(sortingOption, s.sortingOption) && includePurchasable == s.includePurchasable
                && seatCount == s.seatCount && selectedQuantity == s.selectedQuantity
                && inventoryApiType == s.inventoryApiType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minPrice, maxPrice, selectedMinPrice, selectedMaxPrice, sortingOption,
                includePurchasable, seatCount, selectedQuantity, inventoryApiType);
    }
}
