/*
 * Forwards a click on the footer's dismiss icon to the fragment's dismiss handler.
 */
package app.video;

import android.view.View;

public final class FooterDismissClickListener implements View.OnClickListener {
  public final FooterFragment fragment;

  public FooterDismissClickListener(FooterFragment quickPromotionFooterFragment) {
    fragment = quickPromotionFooterFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onDismissAction();
  }
}
