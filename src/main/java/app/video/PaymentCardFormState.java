package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;

/**
 * Collects a saved bank account's fields for BankAccountOption.
 */
public final class PaymentCardFormState {
    public String id;
    public String credentialId;
    public String email;
    public String baType;
    public boolean isDefault;
    public String token;
    public String name;
    public FbPayPaymentDefaultInfo defaultInfo;
}
