/*
 * The same adapter for ShippingPickerActivity: a title-bar back press is forwarded unchanged to
 * the activity's onBackPressed.
 */
package app.video;

import com.facebook.payments.checkout.activity.ShippingPickerActivity;

public final class ShippingPickerBackHandler implements TitleBarBackHandler {
    public final ShippingPickerActivity activity;

    public ShippingPickerBackHandler(ShippingPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
