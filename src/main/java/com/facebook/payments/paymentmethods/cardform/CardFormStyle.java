package com.facebook.payments.paymentmethods.cardform;

/** Which flow a card form serves; TXN_HUB is the payments hub. */
public enum CardFormStyle {
    TXN_HUB
}
