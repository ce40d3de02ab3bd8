/*
 * Passes each checkout callback unchanged to a CheckoutResultHandler that it creates and owns. The
 * handler's state therefore builds up through this delegate, so onStateChange must reach it before
 * onActivityResult.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * Forwards every checkout callback to its own CheckoutResultHandler.
 */
public final class CheckoutResultDelegate implements CheckoutCallbacks {
    /**
     * Created once in the constructor and never replaced, so the controller and dispatcher stored
     * by earlier calls stay available to later ones.
     */
    private final CheckoutResultHandler handler;

    public CheckoutResultDelegate(InjectorContext injectorContext) {
        // The PaymentSingleton lookup runs before the handler is built, and its return value is
        // not kept.
        PaymentSingleton.getInstance(injectorContext);
        handler = new CheckoutResultHandler();
    }

    @Override
    public final void onActivityResult(SimpleCheckoutData simpleCheckoutData, int requestCode, int resultCode, Intent intent) {
        handler.onActivityResult(simpleCheckoutData, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        handler.onBackPressed();
    }

    @Override
    public final void onStateChange(ViewModelHolderAlt viewModelHolderAlt) {
        handler.onStateChange(viewModelHolderAlt);
    }

    @Override
    public final void onError(PaymentsComponentCallback paymentsComponentCallback) {
        handler.onError(paymentsComponentCallback);
    }
}
