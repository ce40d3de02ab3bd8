/*
 * Forwards a click on the footer's action button to the fragment's primary-action handler.
 */
package app.video;

import android.view.View;

public final class FooterActionClickListener implements View.OnClickListener {
  public final FooterFragment fragment;

  public FooterActionClickListener(FooterFragment quickPromotionFooterFragment) {
    fragment = quickPromotionFooterFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onPrimaryAction();
  }
}
