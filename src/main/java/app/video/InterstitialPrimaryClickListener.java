/*
 * Forwards a click on the interstitial's primary button to the fragment's primary-action handler.
 */
package app.video;

import android.view.View;

public final class InterstitialPrimaryClickListener implements View.OnClickListener {
  public final InterstitialFragment fragment;

  public InterstitialPrimaryClickListener(InterstitialFragment quickPromotionInterstitialFragment) {
    fragment = quickPromotionInterstitialFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onPrimaryAction();
  }
}
