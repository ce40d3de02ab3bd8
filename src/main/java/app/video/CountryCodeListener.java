package app.video;

import com.facebook.widget.countryspinner.CountryCode;

/**
 * Told the country picked in a country picker.
 */
public interface CountryCodeListener {
    void onCountryCodeSelected(CountryCode countryCode);
}
