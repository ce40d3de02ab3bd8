/*
 * Copies an existing PaymentCredentialsScreenComponent's list of payment method components into a
 * field a caller can reassign before building a new component.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a PaymentCredentialsScreenComponent, starting from an existing one.
 */
public final class PaymentCredentialsScreenComponentBuilder {
    public ImmutableList<PaymentMethodComponentData> paymentMethodComponents;

    public PaymentCredentialsScreenComponentBuilder(PaymentCredentialsScreenComponent component) {
        // Only the reference is taken, so both components share one ImmutableList; reassigning the
        // field is the only way to change it.
        this.paymentMethodComponents = component.paymentMethodComponents;
    }
}
