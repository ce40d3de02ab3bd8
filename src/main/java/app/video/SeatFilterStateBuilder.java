package app.video;

import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.payments.currency.CurrencyAmount;

/**
 * A copy of a seat filter state whose filters can be changed before a new state is made of it.
 */
public final class SeatFilterStateBuilder {
    public CurrencyAmount minPrice, maxPrice, selectedMinPrice, selectedMaxPrice;
    public String sortingOption;
    public boolean includePurchasable;
    public int seatCount, selectedQuantity;
    public GraphQLEventInventoryApiType inventoryApiType;

    public SeatFilterStateBuilder(SeatFilterState state) {
        minPrice = state.minPrice;
        maxPrice = state.maxPrice;
        selectedMinPrice = state.selectedMinPrice;
        selectedMaxPrice = state.selectedMaxPrice;
        sortingOption = state.sortingOption;
        includePurchasable = state.includePurchasable;
        seatCount = state.seatCount;
        selectedQuantity = state.selectedQuantity;
        inventoryApiType = state.inventoryApiType;
    }
}
