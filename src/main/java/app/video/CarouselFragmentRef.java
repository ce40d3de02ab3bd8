/*
 * PaywallBaseThree subclass that carries a carousel dialog fragment; the field stays mutable, and
 * the no-argument constructor leaves it null until assigned.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Holds a reference to the fragment **/
public final class CarouselFragmentRef extends PaywallBaseThree {
  public InstantArticlesCarouselDialogFragment fragment;

  public CarouselFragmentRef() {}

  public CarouselFragmentRef(InstantArticlesCarouselDialogFragment fragment) {
    this.fragment = fragment;
  }
}
