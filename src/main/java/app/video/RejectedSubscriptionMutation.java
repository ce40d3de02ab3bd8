/*
 * Defines the rejected-action subscription mutation by handing fixed identifiers, operation name,
 * root field and input parameter name to the base class.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RejectedSubscriptionMutation extends RootTreeMutationBase {
    public RejectedSubscriptionMutation() {
        super(GSTModelShape1S0000000.class, -1421549911, 2873417385L, false, 96, "RichDocumentSubscriptionActionRejectedCoreMutation", "instant_article_subscription_action_rejected", "input", 2873417385L);
    }
}
