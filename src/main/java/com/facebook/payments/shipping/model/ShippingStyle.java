package com.facebook.payments.shipping.model;

/**
 * How the shipping address screen is dressed: plain, the newer plain style with a bottom done
 * button, or the transaction hub's.
 */
public enum ShippingStyle {
    SIMPLE,
    SIMPLE_V2,
    TXN_HUB
}
