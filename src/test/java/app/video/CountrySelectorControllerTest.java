/*
 * Runs CountrySelectorController as a fragment with a selected country passed in its "view_params"
 * argument. Attaching the fragment makes it read that argument, so its selected country starts as
 * US. The test then wires a SelectorCountryCodeListener into the controller's popover, shows the
 * popover, and finds France in the list of the popup window that opens. Clicking that row must
 * update the controller and tell each registered listener once.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.widget.countryspinner.CountryCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A form's country selector: starts on its params' country, and a country picked is told to its listeners. */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectorControllerTest {
    @Test
    public void pickingACountrySelectsItAndTellsTheListeners() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountrySelectorParamsBuilder builder = new CountrySelectorParamsBuilder();
        builder.selectedCountry = Country.fromIsoCode("US");
        Bundle arguments = new Bundle();
        // The controller reads its initial country from this parcelable under the "view_params"
        // key.
        arguments.putParcelable("view_params", new PaymentsCountrySelectorViewParams(builder));
        CountrySelectorController controller = new CountrySelectorController();
        controller.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so the initial country is already set
        // when checked.
        activity.getSupportFragmentManager().beginTransaction().add(controller, "country_selector").commitNow();
        assertEquals("US", controller.selectedCountry.getIsoCode());

        List<Country> told = new ArrayList<>();
        // Registered after attachment, so only the pick below reaches it, not the initial US
        // selection.
        controller.listeners.add(told::add);
        // The popover tells the controller about a pick only through this listener, which must be
        // set before the popover is shown.
        controller.countryCodePopover.listener = new SelectorCountryCodeListener(controller);
        controller.countryCodePopover.showAt(activity.getWindow().getDecorView());

        // The popover's list is reached through the latest popup window Robolectric recorded.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) window.getContentView();
        ListAdapter adapter = list.getAdapter();
        int france = -1;
        // The index is searched by ISO code rather than fixed, so the test does not depend on the
        // list's order.
        for (int i = 0; i < adapter.getCount(); i++) {
            if ("FR".equals(((CountryCode) adapter.getItem(i)).isoCountryCode)) {
                france = i;
            }
        }
        assertEquals("France", ((CountryCode) adapter.getItem(france)).countryName);
        // The position and the id passed are both France's index in the adapter.
        list.performItemClick(list, france, france);

        assertEquals("FR", controller.selectedCountry.getIsoCode());
        // One pick produces exactly one listener call.
        assertEquals(1, told.size());
        assertEquals("FR", told.get(0).getIsoCode());
    }
}
