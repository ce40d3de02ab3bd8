/*
 * Declares the ConfirmAltPayMutation GraphQL request, passing RootTreeMutationBase its root field
 * confirm_altpay and its input argument name.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConfirmAltPayRequest extends RootTreeMutationBase {
    public ConfirmAltPayRequest() {
        super(GSTModelShape1S0000000.class, 2042336833, 2042336833L, false, true, 100, "ConfirmAltPayMutation", "confirm_altpay", "input", 2042336833L);
    }
}
