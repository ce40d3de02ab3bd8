package app.video;

/**
 * Sets the helper's marked flag once the mark-as-read mutation succeeds; a failure leaves the flag
 * false, so a later success sends the mutation again.
 */
public final class MarkReadCallback implements ResultCallback {
    public final OnFeedMessagingHelper2 blockState;

    public MarkReadCallback(OnFeedMessagingHelper2 helper) {
        this.blockState = helper;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.blockState.marked = true;
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
