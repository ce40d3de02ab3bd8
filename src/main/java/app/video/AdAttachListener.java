/*
 * Reports an ad impression when the holder's view attaches, using mIsVisible so repeated attaches
 * report only once; a detach clears the flag so the next attach reports again.
 */
package app.video;

import android.view.View;

public final class AdAttachListener implements ViewEventListener {
  public final AdMediaViewHolder adHolder;

  public AdAttachListener(AdMediaViewHolder adMediaViewHolder) {
    this.adHolder = adMediaViewHolder;
  }

  public final void onViewAttached(View view) {
    AdMediaViewHolder adMediaViewHolder = this.adHolder;
    if (!adMediaViewHolder.mIsVisible) {
      adMediaViewHolder.mIsVisible = true;
      adMediaViewHolder.reportImpression();
    }
  }

  public final void onViewDetached(View view) {
    AdMediaViewHolder adMediaViewHolder = this.adHolder;
    if (adMediaViewHolder.mIsVisible) {
      adMediaViewHolder.mIsVisible = false;
    }
  }
}
