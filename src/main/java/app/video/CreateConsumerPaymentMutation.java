/*
 * Follows the pattern of AddCreditCardMutation, but calls a RootTreeMutationBase constructor with
 * one boolean fewer, passing "create_consumer_payment" and "data".
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CreateConsumerPaymentMutation extends RootTreeMutationBase {

    public CreateConsumerPaymentMutation() {
        super(GSTModelShape1S0000000.class, 158914440, 672680336L, false, 100, "PaymentsCreateConsumerPaymentMutation", "create_consumer_payment", "data", 672680336L);
    }
}
