/*
 * Callback that receives a SimpleCheckoutData object from its caller.
 */
package app.video;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

public interface CheckoutDataListener {
    void onCheckoutData(SimpleCheckoutData simpleCheckoutData);
}
