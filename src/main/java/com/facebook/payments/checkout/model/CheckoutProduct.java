package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The product a checkout sells; no caller reads a field of it yet.
 */
public final class CheckoutProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(3);

    public CheckoutProduct(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
