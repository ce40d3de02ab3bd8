/*
 * Contract for a carousel host: listener wiring, start and stop callbacks, hiding the carousel,
 * and access to its fragment, name and tag.
 */
package app.video;

import androidx.fragment.app.Fragment;

/**
 * Host of the carousel.
 */
public interface CarouselHost {

    void setListener(CarouselPageLocator listener);

    void onStart();

    void onStop();

    void hideCarousel();

    Fragment getFragment();

    String getName();

    String getTag();
}
