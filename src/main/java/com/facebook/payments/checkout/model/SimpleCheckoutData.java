package com.facebook.payments.checkout.model;

/**
 * The state of one checkout, handed by the checkout screen to its child fragments.
 */
public final class SimpleCheckoutData {
}
