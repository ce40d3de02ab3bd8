/*
 * Mutable record of a checkout screen component's id, name, value and type; description starts
 * empty.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;

public final class ComponentDetails {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public String description = "";
    public String id;
    public String name;
    public String value;
}
