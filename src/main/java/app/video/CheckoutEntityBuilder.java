package app.video;

import com.facebook.payments.checkout.configuration.model.PaymentParticipant;

/**
 * Collects the fields of a CheckoutEntity.
 */
public final class CheckoutEntityBuilder {
    public PaymentParticipant paymentParticipant;
    public String description;
}
