/*
 * Click handler that closes the upsell dialog fragment, first passing the choice false to the
 * fragment's dismissListener when it has one.
 */
package app.video;

import android.view.View;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDismissClickListener implements View.OnClickListener {

    public final StonehengeUpsellDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after this handler was built is still
        // used.
        UpsellActionLogger upsellActionLogger = this.fragment.dismissListener;

        // Logging runs before teardown; a fragment without a dismissListener closes without
        // logging.
        if (upsellActionLogger != null) {
            upsellActionLogger.logChoice(false);
        }

        this.fragment.dismiss();
    }

    public UpsellDismissClickListener(StonehengeUpsellDialogFragment upsellDialogFragment) {
        this.fragment = upsellDialogFragment;
    }
}
