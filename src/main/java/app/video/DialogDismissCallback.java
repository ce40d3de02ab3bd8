package app.video;

import android.app.Dialog;
import android.content.Context;

/**
 * Dismiss dialog callback.
 */
public final class DialogDismissCallback implements ResultCallback9 {
  public final Context context;
  public final BaseDialogFragment dialogFragment;

  /**
   * Does nothing unless the context is an ActivityHost with a valid host state and the dialog
   * exists and is showing.
   */
  private void dismissDialogIfShowing() {
    final Context context = this.context;
    if (context instanceof ActivityHost) {
      if (ActivityUtils.isActivityValid(((ActivityHost) context).getHostState())) {
        boolean isShowing = false;
        // Assumes dialogFragment is a ConfirmDialogFragment. Any other BaseDialogFragment throws
        // ClassCastException here.
        final Dialog dialog = ((ConfirmDialogFragment) this.dialogFragment).dialog;
        if (dialog != null) {
          isShowing = dialog.isShowing();
        }
        if (isShowing) {
          ((ConfirmDialogFragment) this.dialogFragment).dismissDialog();
        }
      }
    }
  }

  /**
   * Success and failure both just close the dialog. The result and the error are ignored.
   */
  @Override
  public final void onSuccess(final Object notUsed) {
    dismissDialogIfShowing();
  }

  @Override
  public final void onFailure(final Throwable throwable) {
    dismissDialogIfShowing();
  }

  public DialogDismissCallback(final Context context, final BaseDialogFragment dialogFragment) {
    this.context = context;
    this.dialogFragment = dialogFragment;
  }
}
