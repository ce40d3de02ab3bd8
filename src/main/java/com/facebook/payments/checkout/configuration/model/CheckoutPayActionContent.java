package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * What the pay button of a checkout says and does; no caller reads a field of it yet.
 */
public final class CheckoutPayActionContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(1);

    public CheckoutPayActionContent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
