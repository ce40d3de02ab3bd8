package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * A percentage offered by a checkout's price selector; no caller reads a field of it yet.
 */
public final class PriceSelectorPercentageAmountModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(4);

    public PriceSelectorPercentageAmountModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
