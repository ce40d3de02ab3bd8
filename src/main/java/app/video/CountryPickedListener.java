/*
 * When a country is picked, writes its display name, in the device's default locale, into the
 * holder's input layout. Nothing happens if no layout is attached yet.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;

public final class CountryPickedListener implements CountrySelectionAdapter {
    public final FormPresenterHolder controller;

    public CountryPickedListener(FormPresenterHolder formPresenterHolder) {
        this.controller = formPresenterHolder;
    }

    @Override
    public final void onCountrySelected(Country country) {
        ContactInfoInputLayout inputLayout = this.controller.inputView;
        if (inputLayout != null) {
            // The cast to LocaleMember exposes the locale field through which the country is read.
            inputLayout.setCountryText(((LocaleMember) country).locale.getDisplayCountry());
        }
    }
}
