package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * The checkout screen's section about the entity paid; no caller reads a field of it yet.
 */
public final class CheckoutEntityScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(5);

    public CheckoutEntityScreenComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
