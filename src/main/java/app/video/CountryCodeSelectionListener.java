/*
 * Handles a country code pick on the card form. It shows the country's localized name and records
 * the selection, then notifies the fragment and its callbacks.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.widget.countryspinner.CountryCode;

public final class CountryCodeSelectionListener implements CountryCodeListener {
    public final DefaultCardFormFragment fragment;

    public CountryCodeSelectionListener(DefaultCardFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCountryCodeSelected(CountryCode countryCode) {
        // The picked ISO code is resolved to a Country here, and resolved again for the callback
        // argument.
        Country country = Country.fromIsoCode(countryCode.isoCountryCode);
        this.fragment.country_view.setCountryName(((LocaleMember) country).locale.getDisplayCountry());
        DefaultCardFormFragment progressController = this.fragment;
        LocaleMember selected = progressController.selectedCountry;
        // selectedCountry is replaced only when it is absent or has a different ISO code, so
        // picking the same country again keeps the existing object.
        if (selected == null || !selected.getIsoCode().equals(country.getIsoCode())) {
            progressController.selectedCountry = country;
        }
        // onCountryChanged runs on every pick, even when the country is unchanged.
        DefaultCardFormFragment.onCountryChanged(this.fragment, country);
        this.fragment.callbacks.onCountrySelected(Country.fromIsoCode(countryCode.isoCountryCode));
    }
}
