package app.video;

import android.view.View;
import android.widget.TextView;

import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a checkout's countdown until the params' end time: the title bar it is shown in gets the
 * time left each second (in the params' format, minutes then seconds), and the listeners are told
 * when it runs out.
 */
public final class CountdownTimerController {
    public CheckoutStyle checkoutStyle;
    public final List<CountdownTimerListener> listeners = new ArrayList<>();
    public CountdownTimerDataSource dataSource;
    public PaymentsCountdownTimerParams params;
    /** Where the time left is shown, if anywhere. */
    TextView timeView;

    public void start() {
        if (this.dataSource != null) {
            this.dataSource.cancel();
        }
        this.dataSource = new CountdownTimerDataSource(this, this.params.endTimeMs - System.currentTimeMillis());
    }

    void showTimeLeft(long msLeft) {
        if (this.timeView != null && this.params.showTimer) {
            long seconds = (msLeft + 999) / 1000;
            this.timeView.setText(String.format(this.params.timerFormat, seconds / 60, seconds % 60));
            this.timeView.setVisibility(View.VISIBLE);
        }
    }

    void finish() {
        for (CountdownTimerListener listener : new ArrayList<>(this.listeners)) {
            listener.onCountdownFinished();
        }
    }
}
