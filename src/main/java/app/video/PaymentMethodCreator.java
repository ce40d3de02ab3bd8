/*
 * Contract for creating a payment method from analytics parameters and reporting which method type
 * it creates.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

public interface PaymentMethodCreator {
    PaymentMethod createMethod(JsonNode analyticsParams);

    PaymentMethodType getCreatedMethodType();
}
