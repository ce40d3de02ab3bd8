/*
 * Defines the clicked-action subscription mutation by handing fixed identifiers, operation name,
 * root field and input parameter name to the base class.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ClickedSubscriptionMutation extends RootTreeMutationBase {
    public ClickedSubscriptionMutation() {
        super(GSTModelShape1S0000000.class, -1732003284, 953671334L, false, 96, "RichDocumentSubscriptionActionClickedCoreMutation", "instant_article_subscription_action_clicked", "input", 953671334L);
    }
}
