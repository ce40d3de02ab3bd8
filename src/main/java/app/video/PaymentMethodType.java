package app.video;

/** The kind of a payment method; mValue is its name as the server and the logs spell it. */
public enum PaymentMethodType {
    ALT_PAY("alt_pay"),
    WALLET("wallet"),
    CREDIT_CARD("credit_card"),
    NET_BANKING("net_banking"),
    PAYPAL_BILLING_AGREEMENT("paypal_billing_agreement"),
    STORED_VALUE_ACCOUNT("stored_value_account");

    public final String mValue;

    PaymentMethodType(String value) {
        this.mValue = value;
    }
}
