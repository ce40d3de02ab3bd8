/*
 * Mutable state for one checkout screen component. The title starts empty rather than null, and
 * items starts as an empty HashSet.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Set;

public final class CheckoutComponentState {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public ImmutableMap componentData;
    public boolean enabled;
    public String title;
    public Set items = new HashSet();

    public CheckoutComponentState() {
        this.title = "";
    }
}
