/*
 * Mutable holder for an address form component. There is no constructor logic, so every field is
 * null or false until a caller assigns it.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.google.common.collect.ImmutableList;

public final class AddressFormState {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public ImmutableList items;
    public String title;
    public boolean enabled;
    public AddressFormConfig addressFormConfig;
}
