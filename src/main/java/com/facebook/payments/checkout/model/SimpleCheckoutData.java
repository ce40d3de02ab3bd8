package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * The state of one checkout, handed by the checkout screen to its child fragments.
 */
public final class SimpleCheckoutData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(1);

    public SimpleCheckoutData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
