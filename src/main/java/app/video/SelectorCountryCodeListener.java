/*
 * Turns a chosen country code into a Country by its ISO code and hands it to the country selector
 * controller's static setCountry, with the flag argument false.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.widget.countryspinner.CountryCode;

public final class SelectorCountryCodeListener implements CountryCodeListener {
    public final CountrySelectorController controller;

    public SelectorCountryCodeListener(CountrySelectorController countrySelectorController) {
        this.controller = countrySelectorController;
    }

    @Override
    public final void onCountryCodeSelected(CountryCode countryCode) {
        CountrySelectorController.setCountry(this.controller, Country.fromIsoCode(countryCode.isoCountryCode), false);
    }
}
