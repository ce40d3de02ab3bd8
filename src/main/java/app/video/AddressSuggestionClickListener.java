/*
 * Forwards a tap on a suggestion row to the address input's typeahead listener, passing the
 * matching Address.
 */
package app.video;

import android.location.Address;
import android.view.View;
import android.widget.AdapterView;

public final class AddressSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final AddressLineInput addressInput;

    public AddressSuggestionClickListener(AddressLineInput addressLineInput) {
        this.addressInput = addressLineInput;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AddressLineInput addressLineInput = this.addressInput;
        // The clicked position indexes the adapter's current address list directly, and the cast
        // expects every entry in that list to be an Address.
        addressLineInput.typeaheadListener.onAddressSelected((Address) addressLineInput.suggestionAdapter.addresses.get(i));
    }
}
