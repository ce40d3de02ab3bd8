/*
 * Result handler for follow requests. Success leaves the toggled state as it is, and failure calls
 * toggleFollowState again on the listener's presenter.
 */
package app.video;

public final class FollowRequestCallback implements ResultCallback {
    public final AuthorsFollowClickListener followListener;

    public final void onSuccess(Object result) {
    }

    public FollowRequestCallback(AuthorsFollowClickListener followClickListener) {
        this.followListener = followClickListener;
    }

    public final void onFailure(Throwable throwable) {
        // Revert the optimistic follow toggle.
        AuthorsBlockPresenter.toggleFollowState(this.followListener.presenter);
    }
}
