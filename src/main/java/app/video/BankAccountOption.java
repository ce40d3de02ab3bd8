/*
 * Holds a saved bank account's details, captured from a payment form state once, when the option
 * is made.
 */
package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;

/**
 * A saved bank account offered as a payment option.
 */
public final class BankAccountOption {
    public final String id;
    public final String credentialId;
    public final String email;
    public final String baType;
    public final boolean isDefault;
    public final String token;
    public final String name;
    public final FbPayPaymentDefaultInfo defaultInfo;

    /**
     * Reads each field of the state as it is now; assigning a new value to a state field later
     * leaves this option unchanged.
     */
    public BankAccountOption(PaymentCardFormState state) {
        this.id = state.id;
        this.credentialId = state.credentialId;
        this.email = state.email;
        this.baType = state.baType;
        this.isDefault = state.isDefault;
        this.token = state.token;
        this.name = state.name;
        this.defaultInfo = state.defaultInfo;
    }
}
