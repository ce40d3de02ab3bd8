package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * What a checkout knows of its buyer; no caller reads a field of it yet.
 */
public final class UserInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(1);

    public UserInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
