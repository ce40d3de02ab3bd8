package com.facebook.payments.ui.titlebar.model;

/** DEFAULT shows the screen's own title; CUSTOM one that the flow sets. */
public enum PaymentsTitleBarTitleStyle {
    DEFAULT,
    CUSTOM
}
