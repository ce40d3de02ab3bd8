/*
 * Mutable record of a checkout screen component holding terms and policies and whether it is
 * shown.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;

public final class TermsComponent {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public CheckoutTermsAndPolicies terms;
    public boolean isVisible;
}
