/*
 * Routes a title-bar back action to the interstitial activity, so a title-bar back tap runs the
 * same onBackPressed as the system back key.
 */
package app.video;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class CheckoutBackPressHandler implements TitleBarBackHandler {
    public final AppSwitchInterstitialActivity activity;

    public CheckoutBackPressHandler(AppSwitchInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        ((FbFragmentActivity)this.activity).onBackPressed();
    }
}
