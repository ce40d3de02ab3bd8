/*
 * Declares the GraphQL mutation that completes PayPal linking, giving RootTreeMutationBase its
 * operation name, root field and input argument name.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CompletePaypalLinkingRequest extends RootTreeMutationBase {
    public CompletePaypalLinkingRequest() {
        super(GSTModelShape1S0000000.class, -1447508938, 2847458358L, false, true, 96, "CompletePaypalLinkingMutation", "complete_paypal_linking", "input", 2847458358L);
    }
}
