/*
 * Result callback that hides the card form's loading indicator when an asynchronous result
 * arrives. Success and failure are handled identically.
 */
package app.video;

public final class CardFormLoadingSubscriber implements ResultCallback {
    public final CardFormHost host;

    public CardFormLoadingSubscriber(CardFormHost host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object obj) {
        CardFormHost host = this.host;
        // Skipped when the host's style params set hideLoadingState.
        if (!host.cardFormParams.cardFormStyleParams.hideLoadingState) {
            host.loadingListener.hideLoading();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        CardFormHost host = this.host;
        if (!host.cardFormParams.cardFormStyleParams.hideLoadingState) {
            host.loadingListener.hideLoading();
        }
    }
}
