package app.video;

import android.os.CountDownTimer;

/**
 * The running timer of a checkout countdown; no timer once it has run out or been cancelled.
 */
public final class CountdownTimerDataSource {
    public CountDownTimer timer;

    CountdownTimerDataSource(CountdownTimerController controller, long durationMs) {
        this.timer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long msLeft) {
                controller.showTimeLeft(msLeft);
            }

            @Override
            public void onFinish() {
                timer = null;
                controller.showTimeLeft(0);
                controller.finish();
            }
        }.start();
    }

    public void cancel() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
}
