package com.facebook.payments.checkout.errors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * An error a checkout shows; no caller reads a field of it yet.
 */
public final class PaymentsError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(4);

    public PaymentsError(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
