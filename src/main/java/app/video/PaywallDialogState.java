/*
 * Holds what the upsell dialog needs: a context, a fragment manager, and providers for the session
 * holder and the analytics logger. SubscriptionPromptRunnable creates it once per
 * SubscriptionHandler and records the shown fragment here.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

// Upsell dialog controller
public final class PaywallDialogState {

    public final Context context;
    public final ServiceProvider analyticsProvider;
    public final ServiceProvider upsellStateProvider;

    public FragmentManager session;
    /**
     * Null until a dialog is shown; each later show replaces it.
     */
    public StonehengeUpsellDialogFragment dialogFragment;

    public PaywallDialogState(FragmentManager fragmentManagerCompat, ServiceProvider upsellStateProvider, ServiceProvider analyticsProvider, Context context) {
        this.context = context;
        this.session = fragmentManagerCompat;
        this.analyticsProvider = analyticsProvider;
        this.upsellStateProvider = upsellStateProvider;
    }
}
