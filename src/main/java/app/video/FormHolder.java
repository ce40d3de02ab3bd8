/*
 * Holds a reference to one shipping address fragment, set once at construction.
 */
package app.video;

public final class FormHolder {
    public final ShippingAddressFragment fragment;

    public FormHolder(ShippingAddressFragment shippingAddressFragment) {
        this.fragment = shippingAddressFragment;
    }
}
