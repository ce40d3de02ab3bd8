package com.facebook.payments.ui.titlebar.model;

/** The icon that leaves a payments screen from its title bar. */
public enum PaymentsTitleBarNavIconStyle {
    BACK_ARROW,
    CROSS
}
