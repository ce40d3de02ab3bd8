/*
 * A PaymentsComponentCallback subclass that only keeps the CheckoutFragment it was constructed
 * with in a public final field.
 */
package app.video;

public final class CheckoutPaymentsAdapter extends PaymentsComponentCallback {
    public final CheckoutFragment checkoutUpdater;

    public CheckoutPaymentsAdapter(CheckoutFragment checkoutFragment) {
        this.checkoutUpdater = checkoutFragment;
    }
}
