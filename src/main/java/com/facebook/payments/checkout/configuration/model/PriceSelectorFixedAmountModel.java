package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * A fixed amount offered by a checkout's price selector; no caller reads a field of it yet.
 */
public final class PriceSelectorFixedAmountModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(3);

    public PriceSelectorFixedAmountModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
