/*
 * Forwards a view click to the held activity's onBackPressed, so tapping the view acts the same as
 * pressing Back.
 */
package app.video;

import android.view.View;

import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

/**
 * Back press listener.
 */
public final class BackPressClickListener implements View.OnClickListener {
  /**
   * The activity whose back handling runs on every click.
   */
  public final RejectAppointmentActivity activity;

  public BackPressClickListener(final RejectAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    this.activity.onBackPressed();
  }
}
