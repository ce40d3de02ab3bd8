package com.facebook.payments.shipping.model;

/**
 * Where the shipping address screen was opened from.
 */
public enum ShippingSource {
    CHECKOUT,
    TXN_HUB_PHYSICAL_ADDRESS
}
