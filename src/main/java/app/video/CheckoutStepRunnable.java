package app.video;

public final class CheckoutStepRunnable implements ActionTask {
    public final CardBinding binding;

    public CheckoutStepRunnable(CardBinding state) {
        this.binding = state;
    }

    @Override
    public final void execute() {
        CardBinding request = this.binding;
        // Forwards the captured binding's helper, card id, listener and features to the static
        // bind call.
        CardBindingHelper.bind(request.helper, request.cardId, request.listener, request.features);
    }
}
