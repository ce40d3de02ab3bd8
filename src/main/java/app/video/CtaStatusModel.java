/*
 * Element holding the text, label, id, URL, tracking codes and user status of one call-to-action.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaStatusModel extends Element implements BlockModel {
    public final GSTModelShape1S0000000 buttonLabel;

    /**
     * Unlike buttonLabel, this field and the fields below it can be reassigned after construction.
     */
    public GSTModelShape1S0000000 ctaId;

    public String ctaText;

    public String ctaUrlString;

    public String ctaTrackingCodes;

    public GraphQLInstantArticleCTAUserStatus ctaUserStatus;

    public CtaStatusModel(int defaultStyleResId, String ctaText2, GSTModelShape1S0000000 buttonLabel2, GSTModelShape1S0000000 id, String ctaUrlString2, String ctaTrackingCodes, GraphQLInstantArticleCTAUserStatus ctaUserStatus2) {
        // Passes no config to Element, only the default style resource id.
        super(null, defaultStyleResId);
        this.ctaText = ctaText2;
        this.buttonLabel = buttonLabel2;
        this.ctaId = id;
        this.ctaUrlString = ctaUrlString2;
        this.ctaTrackingCodes = ctaTrackingCodes;
        this.ctaUserStatus = ctaUserStatus2;
    }
}
