/*
 * Holds the seven fields of a PaymentsCountdownTimerParams as public, mutable values.
 */
package app.video;

import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

/** Collects a PaymentsCountdownTimerParams, empty or copied from one. */
public final class CountdownParamsBuilder {
    public boolean showTimer;
    public boolean dismissOnEnd;
    public boolean blocking;
    /**
     * A wall-clock time in milliseconds. CountdownTimerController.start subtracts
     * System.currentTimeMillis() from it to get the timer's duration.
     */
    public long endTimeMs;
    public long remainingMs;
    public String placeholder;
    /**
     * A format string that is given minutes and then seconds, as showTimeLeft calls it.
     */
    public String timerFormat;

    public CountdownParamsBuilder() {
    }

    public CountdownParamsBuilder(PaymentsCountdownTimerParams params) {
        this.showTimer = params.showTimer;
        this.dismissOnEnd = params.dismissOnEnd;
        this.blocking = params.blocking;
        this.endTimeMs = params.endTimeMs;
        this.remainingMs = params.remainingMs;
        this.placeholder = params.placeholder;
        this.timerFormat = params.timerFormat;
    }
}
