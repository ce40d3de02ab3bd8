/*
 * Defines the viewed-action subscription mutation by handing fixed identifiers, operation name,
 * root field and input parameter name to the base class.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ViewedSubscriptionMutation extends RootTreeMutationBase {
    public ViewedSubscriptionMutation() {
        super(GSTModelShape1S0000000.class, -755412276, 727630549L, false, 96, "RichDocumentSubscriptionActionViewedCoreMutation", "instant_article_subscription_action_viewed", "input", 727630549L);
    }
}
