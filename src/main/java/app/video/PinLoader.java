/*
 * Holds the state for loading a PIN asynchronously. loadPin logs the start of the load-PIN flow,
 * shows the listener's progress view and attaches an FbpayPinLoadCallback to the given future, run
 * on an executor from the loader's services. The callbacks read listener only when results arrive,
 * so its value at that time decides whether any UI is touched.
 */
package app.video;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class PinLoader {
    public PinFlowCallback pinFlowCallback;
    public PinCancelContext listener;
    public ListenableFuture pinFuture;
    public ScopedProvider services;

    public PinLoader(InjectorContext injector) {
        this.services = new ScopedProvider(6, injector);
    }

    public static void loadPin(PinLoader pinLoader, ListenableFuture pinFuture, PaymentPinParams pinParams) {
        ((PaymentsLogger) ServiceLocator.getInstance(0, 33563, pinLoader.services)).logStart(pinParams.loggingSessionData, pinParams.paymentItemType, PaymentsFlowStep.LOAD_PIN_FLOW);
        PinCancelContext pinCancelContext = pinLoader.listener;
        if (pinCancelContext != null) {
            pinCancelContext.host.progressView.setVisibility(0);
        }
        Futures.addCallback(pinFuture, new FbpayPinLoadCallback(pinLoader, pinParams), (Executor) ServiceLocator.getInstance(2, 34297, pinLoader.services));
    }
}
