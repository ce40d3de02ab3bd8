/*
 * Immutable list row for an add-PayPal entry. It holds the Intent and request code to launch, the
 * payment item type, logging session data and an analytics tag, and getType always reports
 * ADD_PAYPAL.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

public final class AddPayPalAction implements ListItem {
    public final Intent intent;
    public final PaymentItemType paymentItemType;
    public final PaymentsLoggingSessionData sessionData;
    public final String pickerScreenAnalyticsTag;
    public final int requestCode;

    /**
     * The argument order differs from the field order: the tag comes second and the request code
     * last.
     */
    public AddPayPalAction(Intent intent, String pickerScreenAnalyticsTag, PaymentItemType paymentItemType, PaymentsLoggingSessionData sessionData, int requestCode) {
        this.intent = intent;
        this.pickerScreenAnalyticsTag = pickerScreenAnalyticsTag;
        this.paymentItemType = paymentItemType;
        this.sessionData = sessionData;
        this.requestCode = requestCode;
    }

    @Override
    public final PaymentsRowType getType() {
        return PaymentsRowType.ADD_PAYPAL;
    }
}
