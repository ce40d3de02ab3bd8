package com.facebook.payments.paymentmethods.model;

import app.video.PaymentMethodType;

/** A saved way to pay, known by its id. */
public interface PaymentMethod extends PaymentOption {
    PaymentMethodType getPaymentMethodType();
}
