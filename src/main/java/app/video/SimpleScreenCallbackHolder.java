package app.video;

/**
 * Callback passed to screen managers. It keeps a reference to the owning fragment.
 */
public final class SimpleScreenCallbackHolder extends PaymentsComponentCallback {
    public final PaymentsSimpleScreenFragment fragment;

    public SimpleScreenCallbackHolder(PaymentsSimpleScreenFragment paymentsSimpleScreenFragment) {
        this.fragment = paymentsSimpleScreenFragment;
    }
}
