/*
 * Starts the admin decline on click. It passes the key admin_decline_appointment, an
 * AdminDeclineCallable and an AdminDeclineCallback to the activity's A05.A0C; both of those
 * objects reach the activity through this listener.
 */
package app.video;

import android.view.View;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

public final class AdminDeclineClickListener implements View.OnClickListener {
    /**
     * Read by both the callable and the callback through their reference to this listener.
     */
    public final RejectAppointmentActivity activity;

    public AdminDeclineClickListener(RejectAppointmentActivity rejectAppointmentActivity) {
        this.activity = rejectAppointmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.A05.A0C("admin_decline_appointment", new AdminDeclineCallable(this), new AdminDeclineCallback(this));
    }
}
