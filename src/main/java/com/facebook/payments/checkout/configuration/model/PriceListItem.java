package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * One line of a checkout's price list; no caller reads a field of it yet.
 */
public final class PriceListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(1);

    public PriceListItem(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
