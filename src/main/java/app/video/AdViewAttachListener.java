/*
 * Reports an impression for an AdCardViewHolder when its view attaches, using its unbound flag so
 * repeated attaches report only once; a detach clears the flag so the next attach reports again.
 */
package app.video;

import android.view.View;

public final class AdViewAttachListener implements ViewEventListener {
  public final AdCardViewHolder adBlock;

  public AdViewAttachListener(AdCardViewHolder adCardViewHolder) {
    this.adBlock = adCardViewHolder;
  }

  public final void onViewAttached(View view) {
    AdCardViewHolder adCardViewHolder = this.adBlock;
    if (!adCardViewHolder.unbound) {
      adCardViewHolder.unbound = true;
      adCardViewHolder.reportImpression();
    }
  }

  public final void onViewDetached(View view) {
    AdCardViewHolder adCardViewHolder = this.adBlock;
    if (adCardViewHolder.unbound) {
      adCardViewHolder.unbound = false;
    }
  }
}
