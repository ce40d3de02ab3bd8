/*
 * Singleton that holds what a password-confirmed PIN delete needs: PaymentServices for the call, a
 * logger and a feature config, all set at construction.
 */
package app.video;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import javax.inject.Singleton;

@Singleton
public final class PinDeleteWithPasswordFlow extends PaymentRequestBase {
    public static volatile PinDeleteWithPasswordFlow instance;
    public final PaymentServices paymentServices;
    /**
     * Session data and item type are mutable and start as null.
     * PinDeleteWithPasswordResponseHandler logs whatever values they hold when the response
     * arrives.
     */
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;
    public final PaymentsLogger loggingHelper;
    public final CheckoutFeatureConfig sessionStore;

    public PinDeleteWithPasswordFlow(PaymentServices paymentServices, CheckoutFeatureConfig checkoutFeatureConfig, PaymentsLogger paymentsLogger) {
        this.paymentServices = paymentServices;
        this.sessionStore = checkoutFeatureConfig;
        this.loggingHelper = paymentsLogger;
    }
}
