/*
 * Mutable record of a checkout screen component with an untyped items list, a shipping option and
 * visibility.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.shipping.model.ShippingOption;
import com.google.common.collect.ImmutableList;

public final class ShippingScreenComponent {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public ImmutableList items;
    public ShippingOption shippingOption;
    public boolean isVisible;
}
