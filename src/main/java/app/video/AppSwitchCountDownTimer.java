/*
 * Counts down on behalf of an AppSwitchInterstitialActivity, using the activity's countdownSeconds
 * field as the shared counter and ending the countdown through the activity when time runs out.
 */
package app.video;

import android.os.CountDownTimer;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchCountDownTimer extends CountDownTimer {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchCountDownTimer(AppSwitchInterstitialActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        AppSwitchInterstitialActivity.finishCountdown(this.activity, true);
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        AppSwitchInterstitialActivity timerActivity = this.activity;
        // The pre-decrement stores the lowered value in the activity first, so a counter of 5
        // becomes 4 and 4 is the value passed on.
        AppSwitchInterstitialActivity.updateCountdown(timerActivity, --timerActivity.countdownSeconds);
    }
}
