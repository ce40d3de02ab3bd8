/*
 * Calls the carousel fragment's showNux when run. It holds the fragment only weakly, so a posted
 * runnable does not keep the fragment alive.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

import java.lang.ref.WeakReference;

public final class ShowNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.IACarouselPresenterImpl$ShowNuxRunnable";
    private final WeakReference fragmentRef;

    public ShowNuxRunnable(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.fragmentRef = new WeakReference(instantArticlesCarouselDialogFragment);
    }

    @Override
    public final void run() {
        InstantArticlesCarouselDialogFragment fragment = (InstantArticlesCarouselDialogFragment) this.fragmentRef.get();
        // If the fragment has already been collected, running does nothing.
        if (fragment != null) {
            fragment.showNux();
        }
    }
}
