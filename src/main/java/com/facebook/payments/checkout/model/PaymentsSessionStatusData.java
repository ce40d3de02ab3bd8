package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The status of a payments session; no caller reads a field of it yet.
 */
public final class PaymentsSessionStatusData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(9);

    public PaymentsSessionStatusData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
