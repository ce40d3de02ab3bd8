package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * What a checkout is started with; no caller reads a field of it yet.
 */
public final class CheckoutLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(1);

    public CheckoutLaunchParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
