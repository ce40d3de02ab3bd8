/*
 * AnimationBase subclass that only carries a carousel dialog fragment, fixed once by the
 * constructor.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Holds the fragment reference **/
public final class CarouselFragmentHolder2 extends AnimationBase {
  public final InstantArticlesCarouselDialogFragment fragment;

  public CarouselFragmentHolder2(InstantArticlesCarouselDialogFragment fragment) {
    this.fragment = fragment;
  }
}
