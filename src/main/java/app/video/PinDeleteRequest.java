package app.video;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What a PIN delete needs: the PIN service and the logging context its result is logged under.
 */
public final class PinDeleteRequest extends PaymentRequestBase {
    public PaymentServices paymentServices;
    public PaymentsLogger loggingHelper;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;
}
