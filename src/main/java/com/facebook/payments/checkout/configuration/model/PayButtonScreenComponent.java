package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The checkout screen's pay button section; no caller reads a field of it yet.
 */
public final class PayButtonScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(5);

    public PayButtonScreenComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
