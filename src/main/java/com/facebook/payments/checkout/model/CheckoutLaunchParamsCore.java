package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The core of what a checkout is started with; no caller reads a field of it yet.
 */
public final class CheckoutLaunchParamsCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(2);

    public CheckoutLaunchParamsCore(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
