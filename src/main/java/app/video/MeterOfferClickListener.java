/*
 * On tap, requests account linking for the session's account with source
 * "meter_with_popular_offer". It routes the result to an OfferFutureCallback on an executor from
 * the service provider, and logs a dismiss choice.
 */
package app.video;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class MeterOfferClickListener implements android.view.View.OnClickListener {

    public final PaywallSession owner;

    @Override
    public final void onClick(View view) {
        PaywallSession paywallSession = this.owner;
        AccountLinkingRequester accountLinkingRequester = (AccountLinkingRequester) ServiceLocator.getService(3, 32786, paywallSession.serviceProvider);

        ListenableFuture listenableFuture = accountLinkingRequester.requestAccountLinking(paywallSession.args.accountId, "meter_with_popular_offer");

        OfferFutureCallback offerFutureCallback = new OfferFutureCallback(this);

        // A null future means no callback is attached, so no toast can follow.
        if (listenableFuture != null) {
            ExecutorService executorService = (ExecutorService) ServiceLocator.getService(7, 34310, this.owner.serviceProvider);
            Futures.addCallback(listenableFuture, offerFutureCallback, executorService);
        }

        // The dismiss choice is logged on every tap, straight away, without waiting for the
        // linking result.
        PaywallSession paywallSession2 = this.owner;
        PaywallSession.logChoice(paywallSession2, ComponentType.DISMISS);
    }

    public MeterOfferClickListener(PaywallSession session) {
        this.owner = session;
    }
}
