/*
 * Fragment that listens for the PIN-updated local broadcast while resumed and, through
 * PinActionReceiver, refetches the payment PIN. onCreate resolves its dependencies from the
 * ServiceLocator and builds the receiver registration; onResume registers it and onPause
 * unregisters it, so onCreate must run first. pendingFetch holds the current fetch, which
 * PinActionReceiver checks so it does not start another. pinSyncListener is notified by
 * PinFetchCallback when the fetched PIN has no id.
 */
package app.video;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PaymentPinSyncFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.PaymentPinSyncControllerFragment";
    public static final Class fragmentClass = PaymentPinSyncFragment.class;
    public LocalBroadcastRegistry broadcastRegistry;
    public Executor executor;
    public ListenableFuture pendingFetch;
    public PinMissingListener pinSyncListener;
    public PaymentPinOperationManager pinOperationManager;
    public PageSubscription syncController;

    @Override
    public final void onPause() {
        super.onPause();
        this.syncController.unregister();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance(serviceLocator);
        PaymentPinOperationManager operationManager = PaymentPinOperationManager.getInstance(serviceLocator);
        ExecutorHandle mainScheduler = ExecutorsModule.getMainScheduler(serviceLocator);
        this.broadcastRegistry = registry;
        this.pinOperationManager = operationManager;
        // The fetch callbacks run on this main-scheduler executor.
        this.executor = mainScheduler;
        BroadcastListener pinActionReceiver = new PinActionReceiver(this);
        BroadcastReceiverBuilder receiverBuilder = ((ReceiverBuilderProvider) registry).newReceiverBuilder();
        receiverBuilder.addAction("com.facebook.payments.auth.ACTION_PIN_UPDATED", pinActionReceiver);
        // Built here but registered only between onResume and onPause.
        this.syncController = receiverBuilder.build();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.syncController.register();
    }
}
