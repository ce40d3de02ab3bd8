package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The checkout screen's free-trial section; no caller reads a field of it yet.
 */
public final class FreeTrialScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(2);

    public FreeTrialScreenComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
