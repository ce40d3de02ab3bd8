/*
 * Holds one CheckoutFragment reference in a final public field.
 */
package app.video;

public final class ViewModelHolderAlt {
    public final CheckoutFragment viewModel;

    public ViewModelHolderAlt(CheckoutFragment viewModel) {
        this.viewModel = viewModel;
    }
}
