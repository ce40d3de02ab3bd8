/*
 * Attached to the whole toast view, so a tap anywhere outside the dismiss icon runs the primary
 * action.
 */
package app.video;

import android.view.View;

public final class ToastPrimaryClickListener implements View.OnClickListener {
  public final ToastFooterFragment fragment;

  public ToastPrimaryClickListener(ToastFooterFragment quickPromotionToastFooterFragment) {
    fragment = quickPromotionToastFooterFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onPrimaryAction();
  }
}
