package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * The free-form option a checkout's options list may offer; no caller reads a field of it yet.
 */
public final class CheckoutCustomOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(2);

    public CheckoutCustomOption() {
    }

    public CheckoutCustomOption(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
