/*
 * Mutable security token state. The item set starts as an empty HashSet rather than null, and both
 * flags start false.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLFBPaySecurityTokenCreationFlowType;
import com.facebook.graphql.enums.GraphQLFbpayPinStatus;

import java.util.HashSet;
import java.util.Set;

public final class SecurityTokenState {
    public GraphQLFBPaySecurityTokenCreationFlowType creationFlowType;
    public GraphQLFbpayPinStatus pinStatus;
    public Set items = new HashSet();
    public boolean enabled;
    public boolean shown;
}
