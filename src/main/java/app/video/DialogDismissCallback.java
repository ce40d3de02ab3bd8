/*
 * Dismisses a dialog fragment when a task completes, treating success and failure alike. Dismissal
 * needs three things: the context must be an ActivityHost, its host state must pass
 * ActivityUtils.isActivityValid, and the fragment's dialog must exist and be showing.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;
import androidx.fragment.app.DialogFragment;

/**
 * Dismiss dialog callback.
 */
public final class DialogDismissCallback implements ResultCallback {
  public final Context context;
  public final DialogFragment dialogFragment;

  /**
   * Each check guards dismiss(). A context of another type, an invalid host, a null dialog or a
   * hidden dialog all make this a no-op.
   */
  private void dismissDialogIfShowing() {
    final Context context = this.context;
    if (context instanceof ActivityHost) {
      if (ActivityUtils.isActivityValid(((ActivityHost) context).getHostState())) {
        // Starts false so a fragment with no dialog counts as not showing.
        boolean isShowing = false;
        final Dialog dialog = this.dialogFragment.getDialog();
        if (dialog != null) {
          isShowing = dialog.isShowing();
        }
        if (isShowing) {
          this.dialogFragment.dismiss();
        }
      }
    }
  }

  @Override
  public final void onSuccess(final Object notUsed) {
    dismissDialogIfShowing();
  }

  @Override
  public final void onFailure(final Throwable throwable) {
    dismissDialogIfShowing();
  }

  public DialogDismissCallback(final Context context, final DialogFragment dialogFragment) {
    this.context = context;
    this.dialogFragment = dialogFragment;
  }
}
