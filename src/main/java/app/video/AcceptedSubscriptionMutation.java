/*
 * Defines the accepted-action subscription mutation by handing fixed identifiers, operation name,
 * root field and input parameter name to the base class.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AcceptedSubscriptionMutation extends RootTreeMutationBase {
    public AcceptedSubscriptionMutation() {
        super(GSTModelShape1S0000000.class, -240956164, 2094399916L, false, 96, "RichDocumentSubscriptionActionAcceptedCoreMutation", "instant_article_subscription_action_accepted", "input", 2094399916L);
    }
}
