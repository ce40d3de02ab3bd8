/*
 * Declares the SweepPayPalPaymentTransferMutation GraphQL request, passing RootTreeMutationBase
 * its root field and input argument name.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SweepPayPalTransferRequest extends RootTreeMutationBase {
    public SweepPayPalTransferRequest() {
        super(GSTModelShape1S0000000.class, -597357034, 3697610262L, false, true, 96, "SweepPayPalPaymentTransferMutation", "peer_to_peer_paypal_sweep_transfer", "input", 3697610262L);
    }
}
