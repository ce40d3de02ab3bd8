package app.video;

import android.view.View;

import com.facebook.common.locale.Country;

/**
 * A country picked for the shipping form: the form keeps it, shows the street field that country
 * uses, and offers its postal codes.
 */
public final class CountrySelectorListener implements CountrySelectionAdapter {
    public final ShippingAddressFragment fragment;

    public CountrySelectorListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        fragment.selectedCountry = country;
        boolean typeahead = Country.STREET_TYPEAHEAD_COUNTRY.equals(country);
        fragment.address1Input.setVisibility(typeahead ? View.GONE : View.VISIBLE);
        fragment.addressLine1Input.setVisibility(typeahead ? View.VISIBLE : View.GONE);
        fragment.zipInput.setOptions(fragment.countryFieldProvider.getPostalCodeOptions(country));
    }
}
