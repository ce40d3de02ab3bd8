/*
 * Holds the price range component's selected minimum and maximum as Litho state and applies
 * updates to them. Update type 0 replaces the minimum and type 1 the maximum with the update's
 * first argument, which must be a CurrencyAmount or the cast throws; any other type changes
 * nothing. PriceRangeFilterComponent.updatePriceRange posts both types, one after the other.
 */
package app.video;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class PriceRangeState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CurrencyAmount selectedMaxPrice;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CurrencyAmount selectedMinPrice;

    @Override // X.StateContainer
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder minPriceHolder = new StateHolder();
                minPriceHolder.set(this.selectedMinPrice);
                minPriceHolder.set((CurrencyAmount) objArr[0]);
                this.selectedMinPrice = (CurrencyAmount) minPriceHolder.value;
                return;
            case 1:
                StateHolder maxPriceHolder = new StateHolder();
                maxPriceHolder.set(this.selectedMaxPrice);
                maxPriceHolder.set((CurrencyAmount) objArr[0]);
                this.selectedMaxPrice = (CurrencyAmount) maxPriceHolder.value;
                return;
            default:
                return;
        }
    }
}
