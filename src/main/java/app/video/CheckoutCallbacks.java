/*
 * Callbacks a checkout screen receives: activity results together with the current checkout data,
 * back presses, errors and state changes.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

public interface CheckoutCallbacks {
    void onActivityResult(SimpleCheckoutData simpleCheckoutData, int i, int i2, Intent intent);

    void onBackPressed();

    void onError(PaymentsComponentCallback paymentsComponentCallback);

    void onStateChange(ViewModelHolderAlt simpleCheckoutResult);
}
