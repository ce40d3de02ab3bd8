package app.video;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

/**
 * Closes the upsell dialog when run; the dialog drops it from its view's queue as it closes.
 */
public final class DismissRunnable implements Runnable {
    public final StonehengeUpsellDialogFragment fragment;

    public DismissRunnable(StonehengeUpsellDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.dismiss();
    }
}
