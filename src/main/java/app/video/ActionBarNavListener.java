package app.video;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * The action bar's navigation icon of the shipping screen: goes back as the back key does.
 */
public final class ActionBarNavListener implements View.OnClickListener {
    public final ShippingAddressActivity activity;

    public ActionBarNavListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
