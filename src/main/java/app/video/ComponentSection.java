/*
 * Mutable record of a checkout screen component type, its untyped items list and whether it is
 * shown.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.google.common.collect.ImmutableList;

public final class ComponentSection {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public ImmutableList items;
    public boolean isVisible;
}
