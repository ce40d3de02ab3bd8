package app.video;

/**
 * Carries a PaymentRequest as an ActivityLauncher2; no other behavior is added.
 */
public final class PaymentRequestHolder extends ActivityLauncher2 {
    public final PaymentRequest request;

    public PaymentRequestHolder(PaymentRequest request) {
        this.request = request;
    }
}
