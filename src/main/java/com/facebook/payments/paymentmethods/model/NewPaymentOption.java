package com.facebook.payments.paymentmethods.model;

/** An option to add a new way to pay, offered next to the saved methods. */
public interface NewPaymentOption extends PaymentOption {
}
