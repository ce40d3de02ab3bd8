/*
 * Shows a countdown in a TextView. bindMountContent works out the milliseconds left from
 * remainingTime and the current clock, then displays them. It starts a CountDownTimer that updates
 * the text each second and calls the expiry listener when it finishes. The running timer is kept
 * in the view's tag so the next bind of the same view can cancel it first.
 */
package app.video;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The time left (m:ss) until remainingTime, a clock time in milliseconds; the expiry listener is
 * told when it runs out. A time already past shows 0:00.
 */
public final class ReservationTimerComponent extends Component {
    public long remainingTime;
    public ExpiryListener expiryListener;

    public ReservationTimerComponent() {
        super("EventTicketReservationTimer");
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        Object previous = view.getTag();
        // Cancelling the earlier timer stops two countdowns writing to one view, and stops a stale
        // one from reporting expiry.
        if (previous instanceof CountDownTimer) {
            ((CountDownTimer) previous).cancel();
        }
        view.setTag(null);
        long left = this.remainingTime - System.currentTimeMillis();
        show(view, left);
        if (left > 0) {
            CountDownTimer timer = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long msLeft) {
                    show(view, msLeft);
                }

                @Override
                public void onFinish() {
                    show(view, 0);
                    if (expiryListener != null) {
                        expiryListener.onTicketsExpired();
                    }
                }
            };
            view.setTag(timer);
            timer.start();
        }
    }

    private static void show(TextView view, long msLeft) {
        // Rounds up to whole seconds, so 61001 ms gives 62 seconds, shown as 1:02, and 60000 ms
        // shows 1:00; negative inputs clamp to 0.
        long seconds = Math.max(0, (msLeft + 999) / 1000);
        view.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
