/*
 * Attached to the interstitial's dismiss button; a click runs the fragment's dismiss handler.
 */
package app.video;

import android.view.View;

public final class InterstitialSecondaryClickListener implements View.OnClickListener {
  public final InterstitialFragment fragment;

  public InterstitialSecondaryClickListener(InterstitialFragment quickPromotionInterstitialFragment) {
    fragment = quickPromotionInterstitialFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.onDismissAction();
  }
}
