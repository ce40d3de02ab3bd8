/*
 * Immutable pair of a CheckoutNavigationFragmentV2 and a success flag, both set once at
 * construction.
 */
package app.video;

public final class PaymentResult {
    public final boolean success;
    public final CheckoutNavigationFragmentV2 method;

    public PaymentResult(CheckoutNavigationFragmentV2 method, boolean success) {
        this.method = method;
        this.success = success;
    }
}
