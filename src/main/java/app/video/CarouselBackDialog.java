package app.video;

import android.app.Dialog;
import android.content.Context;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * A dialog specifically for the article carousel which intercepts
 * the back button
 */
public final class CarouselBackDialog extends Dialog {
  public final InstantArticlesCarouselDialogFragment fragment;

  public CarouselBackDialog(
      InstantArticlesCarouselDialogFragment fragment,
      Context context,
      int theme) {
    super(context, theme);
    this.fragment = fragment;
  }

  /**
   * Does not call super, so the dialog does not cancel itself. The fragment must implement
   * BackPressHandler, otherwise the cast throws ClassCastException.
   */
  @Override
  public void onBackPressed() {
    fragment.onBackPressed();
  }
}
