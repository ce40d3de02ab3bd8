package com.facebook.payments.paymentmethods.model;

/** The kind of a PayPal billing agreement; UNKNOWN until the server says. */
public enum PayPalBillingAgreement$Type {
    UNKNOWN
}
