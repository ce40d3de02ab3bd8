/*
 * Ties the activity's lifetime to its dialog. Whenever the dialog is dismissed, for any reason,
 * the held activity is finished.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.screenrecorder.ScreenRecorderStopButtonDialogActivity;

/**
 * Finishes the activity when the dialog is dismissed.
 */
public final class ScreenRecorderDismissListener implements DialogInterface.OnDismissListener {
  public final ScreenRecorderStopButtonDialogActivity activity;

  public ScreenRecorderDismissListener(final ScreenRecorderStopButtonDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(final DialogInterface dialogInterface) {
    this.activity.finish();
  }
}
