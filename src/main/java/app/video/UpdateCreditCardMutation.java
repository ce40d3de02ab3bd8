/*
 * Like AddCreditCardMutation, a RootTreeMutationBase subtype defined only by its fixed constructor
 * arguments, here with "update_credit_card" and "data".
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpdateCreditCardMutation extends RootTreeMutationBase {

    public UpdateCreditCardMutation() {
        super(GSTModelShape1S0000000.class, 759753283, 759753283L, false, true, 100, "FBPaymentsUpdateCreditCardMutation", "update_credit_card", "data", 759753283L);
    }
}
