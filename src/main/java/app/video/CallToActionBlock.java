/*
 * Holds the settings for a call-to-action element, such as label, user status, action type,
 * padding and related models, as public fields set by callers. The constructor only forwards the
 * block type to ElementBuilder.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CallToActionBlock extends ElementBuilder {
    public String ctaLabel;
    public GraphQLInstantArticleCTAUserStatus ctaUserStatus;
    public GraphQLInstantArticleCallToAction ctaType;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public int leftPadding;

    public Object ctaPayload;
    public GSTModelShape1S0000000 ctaModel;
    public GSTModelShape1S0000000 ctaTargetModel;

    public CallToActionBlock(int i) {
        super(i);
    }
}
