package app.video;

/**
 * A request to verify a payment method.
 */
public class PaymentMethodCheck {
}
