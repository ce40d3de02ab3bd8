/*
 * Copies a picked address into the fragment's inputs: the street line into both street fields,
 * then locality, admin area and postal code as city, state and zip.
 */
package app.video;

import android.location.Address;

/**
 * A suggested address picked under the street field fills the rest of the shipping form.
 */
public final class AddressTypeaheadListener {
    public final ShippingAddressFragment fragment;

    public AddressTypeaheadListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void onAddressSelected(Address address) {
        // The house number is prefixed when present: "12" and "Main St" give "12 Main St". Without
        // it only the street name is used.
        String street = address.getSubThoroughfare() == null ? address.getThoroughfare() : address.getSubThoroughfare() + " " + address.getThoroughfare();
        fragment.addressLine1Input.editText.setText(street);
        fragment.address1Input.setValue(street);
        fragment.cityInput.setValue(address.getLocality());
        fragment.stateInput.setValue(address.getAdminArea());
        fragment.zipInput.setValue(address.getPostalCode());
    }
}
