package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the country a form has selected (first the one of its "view_params"), offers the country
 * picker, and tells its listeners each country selected.
 */
public final class CountrySelectorController extends Fragment {
    public final List<CountrySelectionAdapter> listeners = new ArrayList<>();
    public Country selectedCountry;
    public Popover countryCodePopover;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentsCountrySelectorViewParams params = requireArguments().getParcelable("view_params");
        selectedCountry = params.selectedCountry;
        countryCodePopover = new Popover(requireContext());
    }

    /** Selects the country and tells every listener; the flag is passed on by pickers, unread here. */
    public static void setCountry(CountrySelectorController controller, Country country, boolean flag) {
        controller.selectedCountry = country;
        for (CountrySelectionAdapter listener : new ArrayList<>(controller.listeners)) {
            listener.onCountrySelected(country);
        }
    }
}
