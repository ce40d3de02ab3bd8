/*
 * Immutable pair holding a country selector row and a PaymentsComponentCallback, both set once at
 * construction.
 */
package app.video;

public final class CountrySelectionPair {
    public final CountrySelectorItem countryItem;
    public final PaymentsComponentCallback listener;

    public CountrySelectionPair(CountrySelectorItem countryItem, PaymentsComponentCallback listener) {
        this.countryItem = countryItem;
        this.listener = listener;
    }
}
