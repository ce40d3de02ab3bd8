/*
 * Hides the soft keyboard of the shipping form's window when a country is chosen. It is one of the
 * country selector's listeners.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.locale.Country;

/**
 * Once a country is picked for the shipping form, the keyboard is put away.
 */
public final class CountrySelectorDismissListener implements CountrySelectionAdapter {
    public final ShippingAddressFragment fragment;

    public CountrySelectorDismissListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        // getView is null before the fragment's view exists or after it is destroyed, and then
        // nothing is hidden. The flag 0 requests no special hide behaviour.
        View view = fragment.getView();
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
