package app.video;

/**
 * Immutable pair of a country row and its launcher.
 */
public final class CountrySelectionPair {
    public final CountrySelectorItem countryItem;
    public final ActivityLauncher2 listener;

    public CountrySelectionPair(CountrySelectorItem countryItem, ActivityLauncher2 listener) {
        this.countryItem = countryItem;
        this.listener = listener;
    }
}
