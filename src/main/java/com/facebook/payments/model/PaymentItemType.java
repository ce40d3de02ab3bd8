package com.facebook.payments.model;

/**
 * The kind of item a payment flow is for; mValue is the name the server and the logs use.
 */
public enum PaymentItemType {
    FBPAY_HUB("fbpay_hub"),
    MOR_NONE("mor_none"),
    NMOR_DONATION_P4P("nmor_donation_p4p"),
    NMOR_EVENT_TICKETING("nmor_event_ticketing"),
    NMOR_PAGES_COMMERCE("nmor_pages_commerce"),
    PAYMENT_SETTINGS("payment_settings");

    public final String mValue;

    PaymentItemType(String value) {
        this.mValue = value;
    }
}
