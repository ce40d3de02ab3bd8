package app.video;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The action bar's Save button of the shipping screen: submits the address form.
 */
public final class ActionBarListener extends ClientContactItemBase {
    public final ShippingAddressActivity activity;

    public ActionBarListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
        activity.shippingFragment.submitForm();
    }
}
