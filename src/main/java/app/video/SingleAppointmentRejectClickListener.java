/*
 * On click, calls the activity's static A00 with SINGLE_APPOINTMENT.
 * WholeSeriesRejectClickListener does the same with WHOLE_SERIES, so that string is the only
 * difference between the two.
 */
package app.video;

import android.view.View;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

/**
 * Reject on click listener.
 */
public final class SingleAppointmentRejectClickListener implements View.OnClickListener {
  public final RejectAppointmentActivity activity;

  public SingleAppointmentRejectClickListener(final RejectAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final RejectAppointmentActivity activity = this.activity;
    RejectAppointmentActivity.A00(activity, "SINGLE_APPOINTMENT");
  }
}
