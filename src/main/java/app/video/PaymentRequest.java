package app.video;

/**
 * A payment request, carried by PaymentRequestHolder.
 */
public class PaymentRequest {
}
