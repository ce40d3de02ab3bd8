package app.video;

import android.view.View;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchContinueListener implements android.view.View.OnClickListener {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchContinueListener(AppSwitchInterstitialActivity appSwitchInterstitialActivity) {
        this.activity = appSwitchInterstitialActivity;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click to the activity's handleAction, passing true as the second argument.
        AppSwitchInterstitialActivity.handleAction(this.activity, true);
    }
}
