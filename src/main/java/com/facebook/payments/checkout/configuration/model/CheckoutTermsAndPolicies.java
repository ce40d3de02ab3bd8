package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * The terms and policies a checkout shows before paying; no built caller reads a field of it yet.
 */
public final class CheckoutTermsAndPolicies implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(2);

    public CheckoutTermsAndPolicies(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
