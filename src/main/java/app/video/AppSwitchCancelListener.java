/*
 * Click listener that hands the tap to AppSwitchInterstitialActivity.handleAction with false for
 * the activity given at construction, the counterpart of the listener that passes true.
 */
package app.video;

import android.view.View;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchCancelListener implements android.view.View.OnClickListener {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchCancelListener(AppSwitchInterstitialActivity appSwitchInterstitialActivity) {
        this.activity = appSwitchInterstitialActivity;
    }

    @Override
    public final void onClick(View v) {
        AppSwitchInterstitialActivity.handleAction(this.activity, false);
    }
}
