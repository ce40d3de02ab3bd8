package com.facebook.payments.paymentmethods.model;

/**
 * A saved payment card, with the expiry it shows.
 */
public interface FbPaymentCard {
    String getExpiryMonth();

    String getExpiryYear();
}
