package app.video;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * The shipping screen's Save (or Done) button: submits the address form.
 */
public final class ControllerListener implements View.OnClickListener {
    public final ShippingAddressActivity activity;

    public ControllerListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shippingFragment.submitForm();
    }
}
