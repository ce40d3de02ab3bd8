package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * The terms and policies a checkout links to; no caller reads a field of it yet.
 */
public final class TermsAndPoliciesParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(3);

    public TermsAndPoliciesParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
