/*
 * Mutable record of one checkout screen component: its type, an untyped items list, a price list
 * item and whether it is shown.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.checkout.configuration.model.PriceListItem;
import com.google.common.collect.ImmutableList;

public final class CheckoutScreenComponent {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public ImmutableList items;
    public PriceListItem priceListItem;
    public boolean isVisible;
}
