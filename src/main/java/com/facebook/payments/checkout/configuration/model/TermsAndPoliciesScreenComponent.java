package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * The terms and policies section of a checkout screen; no caller reads a field of it yet.
 */
public final class TermsAndPoliciesScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(0);

    public TermsAndPoliciesScreenComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
