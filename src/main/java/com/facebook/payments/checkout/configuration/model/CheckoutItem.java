package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * One item bought in a checkout; no caller reads a field of it yet.
 */
public final class CheckoutItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(8);

    public CheckoutItem(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
