/*
 * Logs which side tapped cancel, then returns the activity's A14() result as the callable's value.
 */
package app.video;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

import java.util.concurrent.Callable;

public final class CancelAppointmentLoggingCallable implements Callable {
    public final RejectAppointmentActivity activity;

    public CancelAppointmentLoggingCallable(RejectAppointmentActivity rejectAppointmentActivity) {
        this.activity = rejectAppointmentActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        String event;
        // A09 picks the event. Exactly ADMIN_CANCEL gives the admin event; any other value,
        // including a different letter case, gives the consumer event. A null A09 throws here.
        if (rejectAppointmentActivity.A09.equals("ADMIN_CANCEL")) {
            event = "booking_admin_tapped_cancel_appointment";
        } else {
            event = "booking_consumer_tapped_cancel_appointment";
        }
        // The last three arguments are always passed as null.
        BookNowLogger.logEvent(rejectAppointmentActivity.A04, event, rejectAppointmentActivity.A07, rejectAppointmentActivity.A08, rejectAppointmentActivity.A0A, null, null, null);
        // Runs only after the event is logged.
        return this.activity.A14();
    }
}
