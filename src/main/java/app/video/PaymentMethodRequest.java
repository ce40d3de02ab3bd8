/*
 * Mutable payment-method request. requestCode defaults to -1 rather than 0; the other fields start
 * null or false.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

public final class PaymentMethodRequest {
    public Intent intent;
    public PaymentsLoggingSessionData sessionData;
    public PaymentMethod paymentMethod;
    public String analyticsTag;
    public boolean selected;
    public int requestCode = -1;
}
