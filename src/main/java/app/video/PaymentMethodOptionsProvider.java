/*
 * Contract turning a payment method into its options and naming the method type it handles.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.collect.ImmutableList;

public interface PaymentMethodOptionsProvider {
    ImmutableList getOptions(PaymentMethod method);

    PaymentMethodType getMethodType();
}
