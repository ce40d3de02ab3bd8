package com.facebook.payments.paymentmethods.model;

import android.os.Parcelable;

/** Something the buyer can pick to pay with: a saved method or a way to add one. */
public interface PaymentOption extends Parcelable {
    String getId();
}
