package app.video;

/**
 * Carries a PaymentRequest as a PaymentsComponentCallback; no other behavior is added.
 */
public final class PaymentRequestHolder extends PaymentsComponentCallback {
    public final PaymentRequest request;

    public PaymentRequestHolder(PaymentRequest request) {
        this.request = request;
    }
}
