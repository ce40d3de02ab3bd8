/*
 * Builds a country picker as a modal popup list. At construction it names each ISO country code in
 * the default locale and sorts the list by name. A tap closes the popup and hands the chosen
 * country to the listener, if one is set; showAt anchors the popup and opens it.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.facebook.widget.countryspinner.CountryCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country picker shown under a view: every country by name; the one tapped goes to listener.
 */
public class Popover {
    public CountryCodeListener listener;
    private final ListPopupWindow window;
    private final List<CountryCode> countries = new ArrayList<>();

    public Popover(Context context) {
        for (String isoCode : Locale.getISOCountries()) {
            countries.add(new CountryCode(isoCode, new Locale("", isoCode).getDisplayCountry()));
        }
        // String.compareTo orders by character code, not by locale collation. The adapter wraps
        // this same list, so a click's position indexes it directly.
        Collections.sort(countries, (a, b) -> a.countryName.compareTo(b.countryName));
        window = new ListPopupWindow(context);
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, countries));
        window.setModal(true);
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            if (listener != null) {
                listener.onCountryCodeSelected(countries.get(position));
            }
        });
    }

    public void showAt(View anchor) {
        window.setAnchorView(anchor);
        window.show();
    }
}
