package app.video;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What the steps of a PIN flow share: its logger and logging context, its nonce store and its
 * services scope.
 */
public final class PinFlowController {
    public PaymentsLogger logger;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentItemType itemType;
    public FingerprintNonceStore nonceStore;
    public ScopedProvider services;
}
