/*
 * Deferred card binding: execute unpacks the stored BindCardRequest and calls the static
 * CardBinder.bind.
 */
package app.video;

public final class BindCardRunnable implements ActionTask {
    public final BindCardRequest cardRequest;

    public BindCardRunnable(BindCardRequest state) {
        this.cardRequest = state;
    }

    @Override
    public final void execute() {
        BindCardRequest request = this.cardRequest;
        // The card id comes before the listener here, unlike in the BindCardRequest constructor.
        CardBinder.bind(request.cardBinder, request.cardId, request.listener, request.fotaFeaturesToFetch);
    }
}
