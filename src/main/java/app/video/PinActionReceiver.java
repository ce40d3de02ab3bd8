/*
 * Broadcast handler for PaymentPinSyncFragment that starts a payment PIN fetch unless the
 * fragment's previous fetch is still in progress.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class PinActionReceiver implements BroadcastListener {
    public final PaymentPinSyncFragment fragment;

    public PinActionReceiver(PaymentPinSyncFragment paymentPinSyncFragment) {
        this.fragment = paymentPinSyncFragment;
    }

    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo broadcastReceiverInfo) {
        PaymentPinSyncFragment paymentPinSyncFragment = this.fragment;
        // This prevents overlapping fetches when another broadcast arrives before the first fetch
        // completes.
        if (!FutureStateChecker.isInProgress(paymentPinSyncFragment.pendingFetch)) {
            ListenableFuture fetchFuture = PaymentPinOperationManager.startOperation(paymentPinSyncFragment.pinOperationManager, new Bundle(), "fetch_payment_pin");
            PaymentPinResultTransform resultTransform = new PaymentPinResultTransform();
            // The raw result is transformed on a background executor and stored back on the
            // fragment, so the next broadcast sees it. PinFetchCallback then runs on the
            // fragment's executor.
            paymentPinSyncFragment.pendingFetch = Futures.transform(fetchFuture, resultTransform, BackgroundExecutors.DEFAULT);
            Futures.addCallback(paymentPinSyncFragment.pendingFetch, new PinFetchCallback(paymentPinSyncFragment), paymentPinSyncFragment.executor);
        }
    }
}
