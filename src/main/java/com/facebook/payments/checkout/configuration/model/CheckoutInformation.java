package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * What the server tells about a checkout's screen; no caller that is built reads a field of it yet.
 */
public final class CheckoutInformation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(7);

    public CheckoutInformation(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
