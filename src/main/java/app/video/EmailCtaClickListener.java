/*
 * Handles a tap on the email call-to-action. onClick flags the fragment as accepted and reads the
 * logged-in user's id, falling back to an empty string when no user is logged in. It then logs the
 * acceptance asynchronously, together with the email inputs and session details, and
 * EmailCtaCallback receives the outcome. The fragment's update runs right away and does not wait
 * for that result.
 */
package app.video;

import android.view.View;

import com.facebook.instantarticles.IAEmailCTAFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.google.common.util.concurrent.Futures;

public final class EmailCtaClickListener implements View.OnClickListener {
    public final IAEmailCTAFragment fragment;

    public EmailCtaClickListener(IAEmailCTAFragment iAEmailCTAFragment) {
        this.fragment = iAEmailCTAFragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set first so that the update call at the end of onClick receives true.
        this.fragment.A0I = true;
        String str = "";
        if (((LoginManager) ServiceLocator.resolve(1, 34027, this.fragment.A08)).getLoggedInUser() != null) {
            str = ((LoginManager) ServiceLocator.resolve(1, 34027, this.fragment.A08)).getLoggedInUser().id;
        }
        // The origin is fixed to "IA_CAROUSEL", and the email inputs are built from the fragment's
        // A0E; EmailCtaCallback runs on BackgroundExecutors when the future completes.
        Futures.addCallback(((SubscriptionManager) ServiceLocator.resolve(3, 32874, this.fragment.A08)).logActionAccepted(str, null, this.fragment.A0F, ((RichDocumentSessionTracker) ServiceLocator.resolve(0, 32789, this.fragment.A08)).A08, "IA_CAROUSEL", SubscriptionManager.buildEmailInputs(this.fragment.A0E)), new EmailCtaCallback(this.fragment), BackgroundExecutors.INSTANCE);
        // Runs synchronously, before the logging future has completed.
        IAEmailCTAFragment.A00(this.fragment, this.fragment.A0I);
    }
}
