package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The free-trial terms of a checkout; no caller reads a field of it yet.
 */
public final class FreeTrialCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(1);

    public FreeTrialCheckoutPurchaseInfoExtension(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
