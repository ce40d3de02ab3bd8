package app.video;

import com.facebook.payments.paymentmethods.model.PaymentMethod;

/**
 * Builds a payment method and reports the method type it creates.
 */
public interface PaymentMethodCreator {
    PaymentMethod createMethod(AnalyticsParams analyticsParams);

    PaymentMethodType getCreatedMethodType();
}
