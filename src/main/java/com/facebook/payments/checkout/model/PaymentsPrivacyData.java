package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelCreator;

/**
 * The privacy choices attached to a payment; no caller reads a field of it yet.
 */
public final class PaymentsPrivacyData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelCreator(7);

    public PaymentsPrivacyData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
