/*
 * On click, starts the cancel flow by passing the key cancel_appointment, a
 * CancelAppointmentLoggingCallable and a CancelAppointmentCallback to A05.A0C. Unlike the admin
 * decline path, both of these hold the activity directly rather than this listener.
 */
package app.video;

import android.view.View;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

public final class CancelAppointmentClickListener implements View.OnClickListener {
    public final RejectAppointmentActivity activity;

    public CancelAppointmentClickListener(RejectAppointmentActivity rejectAppointmentActivity) {
        this.activity = rejectAppointmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        rejectAppointmentActivity.A05.A0C("cancel_appointment", new CancelAppointmentLoggingCallable(rejectAppointmentActivity), new CancelAppointmentCallback(rejectAppointmentActivity));
    }
}
