package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * The content settings of a checkout screen; no caller reads a field of it yet.
 */
public final class CheckoutContentConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(1);

    public CheckoutContentConfiguration(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
