package com.facebook.payments.ui.titlebar.model;

/** The look of a payments title bar. */
public enum PaymentsTitleBarStyle {
    PAYMENTS_WHITE
}
