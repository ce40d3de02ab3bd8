package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * The settings of a checkout's price selector; no caller reads a field of it yet.
 */
public final class PriceSelectorConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(2);

    public PriceSelectorConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
