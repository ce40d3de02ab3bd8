package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The core of a checkout's common parameters; no caller reads a field of it yet.
 */
public final class CheckoutCommonParamsCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(0);

    public CheckoutCommonParamsCore(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
