/*
 * Starts an account-linking request for the handler's publisher from the top banner and attaches
 * AccountLinkingResultCallback to show the outcome, run on an executor from the service locator.
 * The publisher loader is refreshed right away, without waiting for the request.
 */
package app.video;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class AccountLinkingRequestClickListener implements View.OnClickListener {
    public final SubscriptionHandler handler;

    public AccountLinkingRequestClickListener(SubscriptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ListenableFuture future = ((AccountLinkingRequester) ServiceLocator.getService(10, 32786, this.handler.serviceProvider)).requestAccountLinking(this.handler.publisherId, "incomplete_account_linking_top_banner");
        AccountLinkingResultCallback callback = new AccountLinkingResultCallback(this);
        // A null future means there is nothing to listen to, so no callback is attached; the
        // refresh below still runs.
        if (future != null) {
            Futures.addCallback(future, callback, (ExecutorService) ServiceLocator.getService(1, 34310, this.handler.serviceProvider));
        }
        this.handler.publisherLoader.refresh();
    }
}
