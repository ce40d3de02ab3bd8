package app.video;

/**
 * What the footer under the shipping form asks: an action submits the form.
 */
public final class ShippingFooterListener extends PaymentsComponentCallback {
    public final ShippingAddressFragment fragment;

    public ShippingFooterListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(ActionEventRequest request) {
        fragment.submitForm();
    }
}
