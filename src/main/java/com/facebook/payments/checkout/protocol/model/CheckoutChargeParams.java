package com.facebook.payments.checkout.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * What a checkout charges; no caller reads a field of it yet.
 */
public final class CheckoutChargeParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(4);

    public CheckoutChargeParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
