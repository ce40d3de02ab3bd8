/*
 * Holds the inputs for one PIN screen's parameters. The action is fixed when the object is made;
 * every other field starts empty and is set directly by the caller before the parameters are
 * built.
 */
package app.video;

import android.os.Bundle;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Collects a PaymentPinParams for one PIN action. */
public final class PinParamsFactory {
    public final PinAction pinAction;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentItemType paymentItemType;
    public Bundle extras;
    public FbpayPin fbpayPin;
    public PaymentPin paymentPin;
    public String title;
    public String subtitle;
    public boolean showSkipButton;

    public PinParamsFactory(PinAction pinAction) {
        this.pinAction = pinAction;
    }
}
