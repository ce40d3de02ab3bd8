/*
 * Declares the checkout information GraphQL mutation, passing RootTreeMutationBase its operation
 * name, root field and input argument name.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CheckoutInformationRequest extends RootTreeMutationBase {
    public CheckoutInformationRequest() {
        super(GSTModelShape1S0000000.class, 1201479537, 1201479537L, false, 96, "FBPaymentsCheckoutInformationMutation", "checkout_information_mutation", "input", 1201479537L);
    }
}
