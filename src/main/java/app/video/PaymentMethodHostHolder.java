/*
 * Holds one PaymentMethodHost reference in a final public field.
 */
package app.video;

public final class PaymentMethodHostHolder {
    public final PaymentMethodHost presenter;

    public PaymentMethodHostHolder(PaymentMethodHost presenter) {
        this.presenter = presenter;
    }
}
