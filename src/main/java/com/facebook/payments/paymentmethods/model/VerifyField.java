package com.facebook.payments.paymentmethods.model;

/** A card detail the buyer must enter again before the card is charged. */
public enum VerifyField {
    CSC
}
