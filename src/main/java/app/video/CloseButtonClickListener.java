/*
 * Handles a close-button click by dispatching on the concrete subtype. A CarouselDialogRef marks
 * its carousel dialog fragment as close-requested and dismisses it; any other subtype has its
 * fragment's upsellDialog dismissed.
 */
package app.video;

import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public abstract class CloseButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        handleClose();
    }

    private final void handleClose() {
        // Any subtype that is not a CarouselDialogRef is cast to InstantArticleCloseListener, so
        // such subtypes must be that class.
        if (!(this instanceof CarouselDialogRef)) {
            ((InstantArticleCloseListener) this).fragment.upsellDialog.dismiss();
            return;
        }
        InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment = ((CarouselDialogRef) this).fragment;
        instantArticlesCarouselDialogFragment.closeRequested = true;
        instantArticlesCarouselDialogFragment.dismiss();
    }
}
