package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * A purchase-info extension carrying checkout information; no caller reads a field of it yet.
 */
public final class CheckoutInfoCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(6);

    public CheckoutInfoCheckoutPurchaseInfoExtension(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
