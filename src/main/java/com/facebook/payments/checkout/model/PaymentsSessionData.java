package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * One payments session of a checkout; no caller reads a field of it yet.
 */
public final class PaymentsSessionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(8);

    public PaymentsSessionData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
