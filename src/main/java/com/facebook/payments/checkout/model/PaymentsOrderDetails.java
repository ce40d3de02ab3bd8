package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The details of an order paid through a checkout; no caller reads a field of it yet.
 */
public final class PaymentsOrderDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(5);

    public PaymentsOrderDetails(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
