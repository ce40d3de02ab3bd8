package app.video;

/**
 * Keeps a final reference to the given PaymentMethodHost.
 */
public final class PresenterHolder3 {
    public final PaymentMethodHost presenter;

    public PresenterHolder3(PaymentMethodHost presenter) {
        this.presenter = presenter;
    }
}
