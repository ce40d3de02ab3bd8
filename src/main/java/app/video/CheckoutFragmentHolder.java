/*
 * Holds one CheckoutFragment reference in a final public field.
 */
package app.video;

public final class CheckoutFragmentHolder {
    public final CheckoutFragment fragment;

    public CheckoutFragmentHolder(CheckoutFragment fragment) {
        this.fragment = fragment;
    }
}
