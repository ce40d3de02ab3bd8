package com.facebook.payments.logging;

/**
 * The payment flow a logging session belongs to; mValue is its logged name.
 */
public enum PaymentsFlowName {
    FBPAY_HUB("fbpay_hub"),
    PAYMENT_SETTINGS("payment_settings");

    public final String mValue;

    PaymentsFlowName(String value) {
        this.mValue = value;
    }
}
