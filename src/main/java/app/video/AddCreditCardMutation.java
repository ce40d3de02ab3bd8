/*
 * A RootTreeMutationBase subtype with no logic beyond one fixed constructor call, passing
 * GSTModelShape1S0000000 and the strings "add_credit_card" and "data".
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddCreditCardMutation extends RootTreeMutationBase {

    public AddCreditCardMutation() {
        super(GSTModelShape1S0000000.class, -1723190093, 2571777203L, false, true, 100, "FBPaymentsAddCreditCardMutation", "add_credit_card", "data", 2571777203L);
    }
}
