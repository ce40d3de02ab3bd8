package com.facebook.payments.paymentmethods.model;

import app.video.EnumUtil;

/** The network of a payment card, as the card form and the server name it. */
public enum FbPaymentCardType {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    JCB,
    UNKNOWN;

    /** The type named by value (any case), or UNKNOWN. */
    public static FbPaymentCardType forValue(String value) {
        return (FbPaymentCardType) EnumUtil.valueOfOrDefault(FbPaymentCardType.class, value, UNKNOWN);
    }
}
