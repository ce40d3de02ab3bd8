/*
 * Deferred card binding: on execute it unpacks a BindCardRequest and forwards its fields to the
 * static CardBinder.bind.
 */
package app.video;

public final class CheckoutStepRunnable implements ActionTask {
    public final BindCardRequest binding;

    public CheckoutStepRunnable(BindCardRequest state) {
        this.binding = state;
    }

    @Override
    public final void execute() {
        BindCardRequest request = this.binding;
        CardBinder.bind(request.cardBinder, request.cardId, request.listener, request.fotaFeaturesToFetch);
    }
}
