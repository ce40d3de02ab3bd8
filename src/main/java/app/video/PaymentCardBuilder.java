package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Collects a saved card's fields for PaymentCard, which checks the required ones.
 */
public final class PaymentCardBuilder {
    public String label;
    public FbPaymentCardType cardType;
    public String holderName;
    public String credentialId;
    public String expireMonth;
    public String expireYear;
    public String id;
    public String lastFourDigits;
    public FbPayPaymentDefaultInfo defaultInfo;
    public String cardholderName;
}
