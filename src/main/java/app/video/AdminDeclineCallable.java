/*
 * Runs the work for an admin decline. When called, it logs the rejection through the activity held
 * by its click listener, then returns the activity's A14() result as the callable's value.
 */
package app.video;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

import java.util.concurrent.Callable;

public final class AdminDeclineCallable implements Callable {
    public final AdminDeclineClickListener listener;

    public AdminDeclineCallable(AdminDeclineClickListener adminDeclineClickListener) {
        this.listener = adminDeclineClickListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RejectAppointmentActivity rejectAppointmentActivity = this.listener.activity;
        // Logging happens before A14() is invoked, so the event is sent even if A14() later
        // throws.
        rejectAppointmentActivity.A04.logRejectAppointment(rejectAppointmentActivity.A07, rejectAppointmentActivity.A0A, rejectAppointmentActivity.A08);
        return this.listener.activity.A14();
    }
}
