/*
 * Holds one opt-in flag, set from a CheckoutEmailOptInBuilder or read back from a Parcel.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutEmailOptInBuilder;
import app.video.ParcelUtil;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * Whether the buyer agreed to get emails from the seller.
 */
public final class CheckoutEmailOptIn implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(3);
    public final boolean optedIn;

    public CheckoutEmailOptIn(CheckoutEmailOptInBuilder builder) {
        this.optedIn = builder.optedIn;
    }

    public CheckoutEmailOptIn(Parcel parcel) {
        // Must stay paired with ParcelUtil.writeBoolean in writeToParcel, since the flag's
        // encoding is whatever those two helpers agree on.
        this.optedIn = ParcelUtil.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBoolean(parcel, optedIn);
    }
}
