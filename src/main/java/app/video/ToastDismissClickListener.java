/*
 * Forwards a click on the toast's dismiss icon to the fragment's dismiss handler.
 */
package app.video;

import android.view.View;

public final class ToastDismissClickListener implements View.OnClickListener {
  public final ToastFooterFragment fragment;

  public ToastDismissClickListener(ToastFooterFragment quickPromotionToastFooterFragment) {
    fragment = quickPromotionToastFooterFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onDismissAction();
  }
}
