/*
 * Applies a picked country code to a CountryPickerState, storing it and writing its name and
 * calling code into the picker's text field.
 */
package app.video;

import com.facebook.widget.countryspinner.CountryCode;

public final class CountryCodeChangeListener implements CountryCodeListener {
    public final CountryPickerState picker;

    public CountryCodeChangeListener(CountryPickerState picker) {
        this.picker = picker;
    }

    @Override
    public final void onCountryCodeSelected(CountryCode country) {
        // Reselecting the current code returns early, so the field text is not rewritten; when no
        // code is stored yet, the new one is always applied.
        if(this.picker.selectedCountryCode != null && this.picker.selectedCountryCode.equals(country)) {
            return;
        }

        this.picker.selectedCountryCode = country;
        this.picker.countryCodeField.setText(StringUtils.concat(country.countryName, "   (", country.callingCode, ")"));
    }
}
