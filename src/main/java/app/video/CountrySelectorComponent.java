/*
 * The mounted content is a plain TextView showing countryName. A pick from its dialog turns a list
 * position back into an ISO country code.
 */
package app.video;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;

import java.util.Locale;

/**
 * The address form's country: its name; a tap lists the countries and the one picked goes to
 * onCountrySelected as a CountryChangedEvent.
 */
public final class CountrySelectorComponent extends Component {
    public String countryName;
    public ComponentAction onCountrySelected;

    public CountrySelectorComponent() {
        super("EventGuestInformationCountrySelector");
    }

    @Override
    public Object createMountContent(final Context context) {
        TextView country = new TextView(context);
        country.setText(this.countryName);
        country.setOnClickListener(v -> {
            // The list is built anew on each tap. names is filled index for index from codes, so
            // the dialog's which position maps straight back to codes[which].
            final String[] codes = Locale.getISOCountries();
            String[] names = new String[codes.length];
            for (int i = 0; i < codes.length; i++) {
                // An empty language gives a Locale for the country alone, and getDisplayCountry
                // names it in the default locale.
                names[i] = new Locale("", codes[i]).getDisplayCountry();
            }
            // onCountrySelected must be set before a country is picked, because dispatch is called
            // on it directly.
            new AlertDialog.Builder(context)
                    .setItems(names, (dialog, which) -> this.onCountrySelected.dispatch(new CountryChangedEvent(codes[which])))
                    .show();
        });
        return country;
    }
}
