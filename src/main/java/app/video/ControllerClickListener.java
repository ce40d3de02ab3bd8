/*
 * Hands every click to ShareAsMessageComposerFragment.closeComposer with the fragment given at
 * construction. The clicked view is ignored.
 */
package app.video;

import android.view.View;

/**
 * Click listener that closes the composer.
 */
public final class ControllerClickListener implements View.OnClickListener {
  public final ShareAsMessageComposerFragment controller;

  public ControllerClickListener(ShareAsMessageComposerFragment controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    ShareAsMessageComposerFragment.closeComposer(controller);
  }
}
