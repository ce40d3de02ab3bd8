package app.video;

/**
 * The input of a primary, secondary or tertiary payment request.
 */
public class PaymentRequestInput {
}
