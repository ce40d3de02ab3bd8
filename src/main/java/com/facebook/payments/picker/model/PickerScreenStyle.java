package com.facebook.payments.picker.model;

/** Which list a picker screen shows. */
public enum PickerScreenStyle {
    FBPAY_STARS_HISTORY
}
