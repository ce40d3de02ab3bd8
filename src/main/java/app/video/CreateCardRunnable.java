/*
 * Deferred card creation: execute unpacks the stored AddCardRequest and passes creator, hash id,
 * listener and features to the static CardCreator.create.
 */
package app.video;

public final class CreateCardRunnable implements ActionTask {
    public final AddCardRequest cardRequest;

    public CreateCardRunnable(AddCardRequest state) {
        this.cardRequest = state;
    }

    @Override
    public final void execute() {
        AddCardRequest request = this.cardRequest;
        CardCreator.create(request.cardCreator, request.addCardHashId, request.listener, request.fotaFeaturesToFetch);
    }
}
