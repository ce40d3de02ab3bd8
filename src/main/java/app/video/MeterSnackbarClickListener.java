/*
 * When the meter snackbar is tapped, dispatches paywall arguments built from a subtree of the CTA
 * model, with the source "meter_snackbar", on the block event bus from the presenter's block
 * context.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MeterSnackbarClickListener implements View.OnClickListener {
    public final SnackbarController presenter;
    public final GSTModelShape1S0000000 cta;
    public final String ctaName;

    public MeterSnackbarClickListener(SnackbarController presenter, GSTModelShape1S0000000 cta, String ctaName) {
        this.presenter = presenter;
        this.cta = cta;
        this.ctaName = ctaName;
    }

    @Override
    public final void onClick(View view) {
        ((BlockEventBus) ServiceLocator.getService(3, 16758, this.presenter.blockContext.serviceProvider)).dispatchBlock(new PaywallArgs(this.cta.getFieldTree(1496), "meter_snackbar"));
        // The dismissal is reported to the snackbar presenter with the DISMISSED type only after
        // the paywall request has been dispatched.
        this.presenter.onDismissed(ComponentType.DISMISSED);
    }
}
