/*
 * Adapts TitleBarBackHandler to one activity: onBackPressed forwards straight to the held
 * activity's own onBackPressed with no extra steps.
 */
package app.video;

import com.facebook.payments.checkout.activity.TetraShippingOptionPickerActivity;

public final class ShippingOptionPickerBackHandler implements TitleBarBackHandler {
    public final TetraShippingOptionPickerActivity activity;

    public ShippingOptionPickerBackHandler(TetraShippingOptionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
