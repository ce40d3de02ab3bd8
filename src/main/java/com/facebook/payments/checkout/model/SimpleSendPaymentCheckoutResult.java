package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * What sending a checkout's payment returned; no caller reads a field of it yet.
 */
public final class SimpleSendPaymentCheckoutResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(2);

    public SimpleSendPaymentCheckoutResult(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
