/*
 * On click, calls the activity's static A00 with a string read from a shared constant table. The
 * single-appointment and whole-series listeners call the same entry point with their own literal
 * values.
 */
package app.video;

import android.view.View;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;
import com.google.common.base.ExtraObjectsMethodsForWeb;

/**
 * Reject on click listener.
 */
public final class DefaultRejectClickListener implements View.OnClickListener {
  public final RejectAppointmentActivity activity;

  public DefaultRejectClickListener(final RejectAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final RejectAppointmentActivity activity = this.activity;
    RejectAppointmentActivity.A00(activity, ExtraObjectsMethodsForWeb.$const$string(400));
  }
}
