package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The parameters of a checkout's price table; no caller reads a field of it yet.
 */
public final class PaymentsPriceTableParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(6);

    public PaymentsPriceTableParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
