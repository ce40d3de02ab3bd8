package app.video;

import android.content.Context;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

// Upsell dialog controller
public final class PaywallDialogState {

    public final Context context;
    public final Provider analyticsProvider;
    public final Provider upsellStateProvider;

    /**
     * session is the fragment manager the upsell fragment is added to; dialogFragment holds the
     * fragment most recently shown.
     */
    public FragmentManagerCompat session;
    public StonehengeUpsellDialogFragment dialogFragment;

    public PaywallDialogState(FragmentManagerCompat fragmentManagerCompat, Provider upsellStateProvider, Provider analyticsProvider, Context context) {
        this.context = context;
        this.session = fragmentManagerCompat;
        this.analyticsProvider = analyticsProvider;
        this.upsellStateProvider = upsellStateProvider;
    }
}
