package app.video;

import com.facebook.common.locale.Country;

/**
 * Told each country a country selector selects.
 */
public interface CountrySelectionAdapter {
    void onCountrySelected(Country country);
}
